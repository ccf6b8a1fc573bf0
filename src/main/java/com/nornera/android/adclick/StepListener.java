package com.nornera.android.adclick;

public interface StepListener {

    public void onStep(Step step);

}

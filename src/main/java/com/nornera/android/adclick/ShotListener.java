package com.nornera.android.adclick;

public interface ShotListener {

    public void onShot(Shot shot);

}

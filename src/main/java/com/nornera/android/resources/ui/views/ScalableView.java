package com.nornera.android.resources.ui.views;

public interface ScalableView {
    boolean handleScale(float scale);
}

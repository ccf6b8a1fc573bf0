package com.nornera.android.resources.ui.views;

public interface ScaleListener {
    boolean setScale(float scale);
}

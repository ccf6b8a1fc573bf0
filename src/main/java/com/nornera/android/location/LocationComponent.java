package com.nornera.android.location;

/**
 * A part of the location service that follows a state of the device
 */
public interface LocationComponent
{
    void start();

    void stop();

    void refresh();
}

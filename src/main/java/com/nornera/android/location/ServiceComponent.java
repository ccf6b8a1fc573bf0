package com.nornera.android.location;

/**
 * A part of the location service that runs its own thread
 */
public interface ServiceComponent extends Thread.UncaughtExceptionHandler
{
    void start();

    void stop();

    /**
     * The service has no active request
     */
    void onIdle();
}

package com.nornera.android.private_;

/**
 * Hears the connectivity changes of {@link ConnectivityMonitor}
 */
public interface EventListener
{
    void onEvent(NetworkConnectionEvent event, long timestamp);
}

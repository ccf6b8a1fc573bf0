package com.nornera.android.core.communication;

/**
 * Holds the id an application was registered with.
 */
public interface AppIdModel
{
    String getAppId();
}

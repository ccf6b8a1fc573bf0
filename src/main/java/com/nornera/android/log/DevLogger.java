package com.nornera.android.log;

/** The same as {@link Logger}. */
public final class DevLogger extends Logger
{
}

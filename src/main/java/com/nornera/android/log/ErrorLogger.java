package com.nornera.android.log;

import com.nornera.android.adclick.Features.Feature;

/** The same as {@link Logger}. */
public final class ErrorLogger extends Logger
{
    public static void log(String tag, Throwable error, Feature feature)
    {
        logError(tag, error, feature);
    }
}

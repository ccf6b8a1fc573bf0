package com.nornera.android.log;

import android.content.Context;

/** The same as {@link AnalyticsLogger}. */
public final class AdEventLogger
{
    private AdEventLogger()
    {
    }

    public static AnalyticsLogger getInstance(Context context)
    {
        return AnalyticsLogger.forContext(context);
    }
}

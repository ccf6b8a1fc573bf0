package com.nornera.android.log;

import android.util.Log;

import com.nornera.android.adclick.DebugFlags;
import com.nornera.android.adclick.Features.Feature;

/**
 * The SDK's logger: tags, the developer-facing messages and the internal errors of each feature.
 * Text is printed only while logging is enabled ({@link DebugFlags}, set by NorneRaOptions).
 */
public class Logger
{
    private static final String TAG = "NorneRa";

    protected Logger()
    {
    }

    public static String withPrefix(String tag)
    {
        return "AtlasAds:" + tag;
    }

    public static String getTag(Class<?> clazz)
    {
        return withPrefix(clazz.getSimpleName());
    }

    public static void info(String message)
    {
        if (DebugFlags.isEnabled())
        {
            Log.i(TAG, message);
        }
    }

    public static void warning(String message)
    {
        if (DebugFlags.isEnabled())
        {
            Log.w(TAG, message);
        }
    }

    public static void error(String message)
    {
        if (DebugFlags.isEnabled())
        {
            Log.e(TAG, message);
        }
    }

    public static void logError(String tag, Throwable error)
    {
        if (DebugFlags.isEnabled())
        {
            Log.e(tag, String.valueOf(error.getMessage()), error);
        }
    }

    public static void logError(String tag, Throwable error, Feature feature)
    {
        logError(tag, error, feature, true);
    }

    /**
     * Logs an internal error of a feature and, if asked, reports it for that feature.
     */
    public static void logError(String tag, Throwable error, Feature feature, boolean report)
    {
        logError(tag, error);
        if (report)
        {
            feature.report();
        }
    }
}

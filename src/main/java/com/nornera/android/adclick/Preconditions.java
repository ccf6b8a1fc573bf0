package com.nornera.android.adclick;

import android.os.Looper;

import com.nornera.android.log.Logger;

import java.util.Collection;
import java.util.Map;

/**
 * Argument and thread checks.
 */
public class Preconditions
{
    protected Preconditions()
    {
    }

    public static boolean isEmpty(CharSequence value)
    {
        return value == null || value.length() == 0;
    }

    public static boolean isEmpty(Collection<?> collection)
    {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map)
    {
        return map == null || map.isEmpty();
    }

    public static boolean isNotEmpty(String value)
    {
        return !isEmpty(value);
    }

    public static <T> T checkNotNull(T value, String name)
    {
        if (value == null)
        {
            throw new IllegalArgumentException(name + " must not be null");
        }
        return value;
    }

    public static String checkNotEmpty(String value, String name)
    {
        if (isEmpty(value))
        {
            throw new IllegalArgumentException(name + " must not be null or empty");
        }
        return value;
    }

    public static String validateUrl(String value, String name)
    {
        if (!ManifestValidator.isHttpUrl(value))
        {
            throw new IllegalArgumentException(name + " must be an http or https url");
        }
        return value;
    }

    private static boolean isMainThread()
    {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void checkMainThread(String message)
    {
        if (!isMainThread())
        {
            throw new IllegalStateException(message + ": must be called on the main thread");
        }
    }

    /**
     * Warns when work meant for a background thread runs on the main thread.
     */
    public static void validate(String tag)
    {
        if (isMainThread())
        {
            Logger.warning(tag + ": should not be called on the main thread");
        }
    }
}

package com.nornera.android.log;

/** The same as {@link Logger}. */
public final class LogTag extends Logger
{
    public static String forClass(Class<?> clazz)
    {
        return getTag(clazz);
    }
}

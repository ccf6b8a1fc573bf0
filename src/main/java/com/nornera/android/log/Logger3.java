package com.nornera.android.log;

/** The same as {@link Logger}, with the other names of its tag maker. */
public final class Logger3 extends Logger
{
    public static String createTag(Class<?> clazz)
    {
        return getTag(clazz);
    }

    public static String forClass(Class<?> clazz)
    {
        return getTag(clazz);
    }

    public static String tagFor(Class<?> clazz)
    {
        return getTag(clazz);
    }
}

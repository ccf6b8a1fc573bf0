package com.nornera.android.log;

/** The same as {@link Logger}. */
public final class TagFactory extends Logger
{
    public static String create(Class<?> clazz)
    {
        return getTag(clazz);
    }
}

package com.nornera.android.adclick;

import com.nornera.android.log.Logger;

/** The same as {@link Logger}. */
public final class LogUtils
{
    public static String tagFor(Class<?> clazz)
    {
        return Logger.getTag(clazz);
    }
}

package com.nornera.android.private_;

import android.content.Context;

/**
 * Keeps the application context for the SDK's singletons
 */
public final class ContextHolder
{
    private static Context context;

    private ContextHolder()
    {
    }

    public static void setContext(Context context)
    {
        ContextHolder.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getContext()
    {
        return context;
    }
}

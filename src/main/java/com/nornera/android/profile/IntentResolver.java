package com.nornera.android.profile;

import android.content.Context;
import android.content.Intent;

/**
 * Tells whether an activity handles an intent.
 */
public class IntentResolver
{
    protected IntentResolver()
    {
    }

    public static boolean canResolve(Context context, Intent intent)
    {
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }
}

package com.nornera.android.adclick;

import android.content.Context;
import android.os.Build;

public final class ProfileCompat
{
    private ProfileCompat()
    {
    }

    /**
     * @return True if the system has the calendar provider (CalendarContract, API 14).
     */
    public static boolean canCollectProfile(Context context)
    {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }
}

package com.nornera.android.adclick;

import android.os.SystemClock;

import java.util.Calendar;

public final class TimeUtils
{
    private TimeUtils()
    {
    }

    /**
     * @return the local hour of the day, 0-23.
     */
    public static int getCurrentHour()
    {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    /**
     * @return true if the interval has passed since the given time of {@link SystemClock#elapsedRealtime()}.
     */
    public static boolean hasElapsed(long since, long intervalMs)
    {
        return SystemClock.elapsedRealtime() - since >= intervalMs;
    }
}

package com.nornera.android.adclick;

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
}

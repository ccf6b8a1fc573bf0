/*
 * Reads one int from the application's private shared preferences file.
 */
package com.nornera.android.adclick;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceReader
{
    public static int readActivityType(Context context)
    {
        // Returns -1 when the key has never been written.
        return getPreferences(context).getInt("xbkmtudidbmtdcgihumtkh", -1);
    }

    private static SharedPreferences getPreferences(Context context)
    {
        return context.getSharedPreferences(
                "nornera.qjkxbmjheucriogeiekxhkxqm",
                Context.MODE_PRIVATE);
    }
}

package com.nornera.android.profile;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The device's facts for requests and analytics.
 */
public class DeviceProfile
{
    public static final String MODEL = Build.MODEL;
    public static final String MANUFACTURER = Build.MANUFACTURER;
    public static final String DEVICE = Build.DEVICE;
    public static final int OS_VERSION = Build.VERSION.SDK_INT;

    private static final String PREFERENCES = "nornera.device";
    private static final String FALLBACK_ID = "fallback_id";

    protected DeviceProfile()
    {
    }

    private static List<String> listOf(String value)
    {
        List<String> list = new ArrayList<>();
        if (value != null && value.length() > 0)
        {
            list.add(value);
        }
        return list;
    }

    public static List<String> getSimCountryIsoList(TelephonyManager telephonyManager)
    {
        return telephonyManager == null ? null : listOf(telephonyManager.getSimCountryIso());
    }

    public static List<String> getNetworkCountryIsoList(TelephonyManager telephonyManager)
    {
        return telephonyManager == null ? null : listOf(telephonyManager.getNetworkCountryIso());
    }

    public static List<String> getSimOperatorList(TelephonyManager telephonyManager)
    {
        return telephonyManager == null ? null : listOf(telephonyManager.getSimOperator());
    }

    public static List<String> getNetworkOperatorList(TelephonyManager telephonyManager)
    {
        return telephonyManager == null ? null : listOf(telephonyManager.getNetworkOperator());
    }

    /**
     * The Google advertising id comes from the Play services app, which this host has not: there is none.
     */
    public static String getAdvertisingId(Context context)
    {
        return null;
    }

    public static boolean isAdTrackingEnabled(Context context)
    {
        return false;
    }

    /**
     * @return an id made once for this installation, kept in the SharedPreferences.
     */
    public static synchronized String getFallbackId(Context context)
    {
        SharedPreferences preferences = context.getApplicationContext()
                .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String id = preferences.getString(FALLBACK_ID, null);
        if (id == null)
        {
            id = UUID.randomUUID().toString();
            preferences.edit().putString(FALLBACK_ID, id).apply();
        }
        return id;
    }

    /**
     * @return the advertising id, else the fallback id.
     */
    public static String getMadId(Context context)
    {
        String advertisingId = getAdvertisingId(context);
        return advertisingId != null ? advertisingId : getFallbackId(context);
    }
}

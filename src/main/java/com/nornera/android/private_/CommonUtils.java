package com.nornera.android.private_;

import android.content.Context;

import com.nornera.android.adclick.ManifestValidator;
import com.nornera.android.adclick.Preconditions;

import java.util.List;

public final class CommonUtils
{
    private CommonUtils()
    {
    }

    public static boolean hasPermission(Context context, String permission)
    {
        return ManifestValidator.hasPermission(context, permission);
    }

    /**
     * @param capability an Android sensor type
     * @return True if the device has that sensor
     */
    public static boolean hasCapability(Context context, int capability)
    {
        return ManifestValidator.hasSensor(context, capability);
    }

    public static boolean canReadWifiInfo(Context context)
    {
        return ManifestValidator.hasWifiStatePermission(context);
    }

    public static boolean isNullOrEmpty(String value)
    {
        return Preconditions.isEmpty(value);
    }

    public static boolean isEmptyList(List<?> list)
    {
        return Preconditions.isEmpty(list);
    }
}

package com.nornera.android.profile;

import android.content.Context;

import com.nornera.android.models.exceptions.InvalidMappingException;

import org.json.JSONObject;

/** The same as {@link DeviceInfo}: writes the device's profile into a request. */
public final class ProfileJsonWriter extends DeviceInfo
{
    public static void write(Context context, JSONObject requestJSON) throws InvalidMappingException
    {
        fillCachedInfo(context, requestJSON);
    }
}

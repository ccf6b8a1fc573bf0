package com.nornera.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the SDK's broadcasts (notification clicks, geofences, its alarms, boot) and hands them
 * to the {@link BroadcastDispatcher}.
 */
public class NorneRaReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        BroadcastDispatcher.getFactory().create().dispatch(context, intent);
    }
}

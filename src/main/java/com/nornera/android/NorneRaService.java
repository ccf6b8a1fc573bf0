package com.nornera.android;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The SDK's service: the Android host of its location engine.
 */
public class NorneRaService extends Service
{
    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }
}

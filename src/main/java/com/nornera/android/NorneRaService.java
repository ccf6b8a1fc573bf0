package com.nornera.android;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.nornera.android.location.LocationService;

/**
 * The SDK's service: the Android host of its location engine.
 */
public class NorneRaService extends Service
{
    @Override
    public void onCreate()
    {
        super.onCreate();
        LocationService.getInstance(this).start();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        return START_STICKY;
    }

    @Override
    public void onDestroy()
    {
        LocationService.getInstance(this).stop();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }
}

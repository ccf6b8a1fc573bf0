package com.nornera.android.private_;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.os.PowerManager;
import android.support.annotation.VisibleForTesting;

import com.nornera.android.adclick.ThreadUtils;
import com.nornera.android.adclick.ConfigStore;
import com.nornera.android.adclick.CrowdsourcingLocationStrategy;
import com.nornera.android.adclick.Features.Feature;
import com.nornera.android.adclick.ManifestValidator;
import com.nornera.android.location.LocationError;
import com.nornera.android.location.geofencing.GeofenceListener;
import com.nornera.android.location.geofencing.SimpleGeofence;
import com.nornera.android.location.listeners.LocationDataListener;
import com.nornera.android.log.Logger;
import com.nornera.android.models.LocationResult;
import com.nornera.android.models.SensorReadings;

import java.util.Collection;
import java.util.concurrent.TimeUnit;

@SuppressWarnings({"unused", "UnusedDeclaration"})
public class CrowdsourcingListener implements GeofenceListener, LocationDataListener, Thread.UncaughtExceptionHandler
{
    private static final String TAG = Logger.getTag(CrowdsourcingListener.class);
    private static final String TIMESTAMP_KEY = "timestamp";

    private final PowerManager powerManager;
    private final boolean hasWakeLockPermission;
    private final boolean hasGyroscope;
    private boolean listening;
    private int failureCount;
    private PowerManager.WakeLock wakeLock;
    private static volatile CrowdsourcingListener instance;
    private CrowdsourcingLocationStrategy locationStrategy;

    @VisibleForTesting
    protected CrowdsourcingListener(Context context)
    {
        ContextHolder.setContext(context);

        this.powerManager = ((PowerManager) context.getSystemService(Context.POWER_SERVICE));
        this.hasWakeLockPermission = ManifestValidator.hasPermission(context, Manifest.permission.WAKE_LOCK);
        this.hasGyroscope = ManifestValidator.hasSensor(context, Sensor.TYPE_GYROSCOPE);
        this.locationStrategy = new CrowdsourcingLocationStrategy();
    }

    public static CrowdsourcingListener getInstance(Context context)
    {
        if(instance == null)
        {
            synchronized(CrowdsourcingListener.class)
            {
                if(instance == null)
                {
                    instance = new CrowdsourcingListener(context);
                }
            }
        }
        return instance;
    }

    public static void start(Context context)
    {
        CrowdsourcingListener listener = CrowdsourcingListener.getInstance(context);
        listener.requestPassiveUpdates();
    }

    private void requestPassiveUpdates()
    {
        if(Feature.CROWDSOURCING.isEnabled() && isEnabled())
            LocationRequestManager.requestUpdates(ContextHolder.getContext(), this,
                    locationStrategy, LocationRequestManager.Mode.PASSIVE);
    }

    private void requestActiveUpdates()
    {
        if(Feature.CROWDSOURCING.isEnabled() && isEnabled())
            LocationRequestManager.requestUpdates(ContextHolder.getContext(), this,
                    locationStrategy, LocationRequestManager.Mode.ACTIVE);
    }

    public static boolean isRunning(Context context)
    {
        CrowdsourcingListener instance = CrowdsourcingListener.getInstance(context);
        return instance.isEnabled() && (Feature.CROWDSOURCING.isEnabled());
    }

    @VisibleForTesting
    public void startListening()
    {
        try
        {
            synchronized(this)
            {
                // Prevent many requests
                if(!listening)
                {
                    listening = true;
                    failureCount = 0;
                    saveTimestamp(ContextHolder.getContext(), System.currentTimeMillis());
                    acquireWakeLock();
                    requestActiveUpdates();
                }
            }
        }
        catch(Throwable e)
        {
            this.uncaughtException(Thread.currentThread(), e);
        }
    }

    @VisibleForTesting
    public synchronized void stopListening()
    {
        try
        {
            if(listening)
            {
                listening = false;
                releaseWakeLock();
                requestPassiveUpdates();
            }
        }
        catch(Throwable e)
        {
            this.uncaughtException(Thread.currentThread(), e);
        }
    }

    private boolean isEnabled()
    {
        return hasGyroscope && hasWakeLockPermission;
    }

    private synchronized void releaseWakeLock()
    {
        if(wakeLock != null && wakeLock.isHeld())
        {
            try
            {
                wakeLock.release();
            }
            catch(Throwable ignored)
            {
            }
        }
    }

    private synchronized void acquireWakeLock()
    {
        if(isEnabled())
        {
            releaseWakeLock();

            final long maxDuration = ConfigStore
                    .getCrowdsourcingConfig(ContextHolder.getContext())
                    .getActiveTime();

            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
            wakeLock.setReferenceCounted(false);

            try
            {
                wakeLock.acquire(maxDuration);
            }
            catch(Throwable ignored)
            {
            }
        }
    }

    @Override
    public synchronized void onLocationReceived(LocationResult locationResult,
            SensorReadings sensorReadings)
    {
        try
        {
            if(Feature.CROWDSOURCING.isEnabled())
            {
                if(locationResult.isNeedsCrowdsourcing())
                    scheduleStop();
            }
        }
        catch(Throwable e)
        {
            this.uncaughtException(Thread.currentThread(), e);
        }
    }

    @Override
    public synchronized void onLocationError(LocationError error, SensorReadings sensorReadings)
    {
        if(this.listening)
        {
            this.failureCount++;
            if(this.isExpired())
                this.stopListening();
            else if(this.failureCount >= 3)
                this.stopListening();
        }
    }

    @Override
    public synchronized void onGeofenceEvent(int transition, Collection<SimpleGeofence> geofences, LocationResult location)
    {
        try
        {
            if(Feature.CROWDSOURCING.isEnabled())
            {
                // Transitions 1 and 4 start a session, transition 2 ends it
                if(transition == 1 || transition == 4)
                {
                    if(!listening)
                        scheduleStop();
                }
                else if(this.listening && transition == 2)
                    this.stopListening();
            }
        }
        catch(Throwable e)
        {
            this.uncaughtException(Thread.currentThread(), e);
        }
    }

    public synchronized void scheduleStop()
    {
        if(!this.listening && isTimedOut())
        {
            final long maxDuration = ConfigStore
                    .getCrowdsourcingConfig(ContextHolder.getContext())
                    .getActiveTime();
            startListening();
            ThreadUtils.schedule(new Runnable()
            {
                @Override
                public void run()
                {
                    if(listening)
                    {
                        try
                        {
                            stopListening();
                        }
                        catch(Throwable e)
                        {
                            CrowdsourcingListener.this.uncaughtException(Thread.currentThread(), e);
                        }
                    }
                }
            }, maxDuration, TimeUnit.MILLISECONDS);
        }
        else if(this.listening && this.failureCount >= 3)
            this.stopListening();
        else if(this.listening && this.isExpired())
            this.stopListening();
    }

    @Override
    public String getName()
    {
        return "crowdsourcing";
    }

    @Override
    public String toString()
    {
        return "CrowdSourcingLocationListener";
    }

    protected boolean isTimedOut()
    {
        return (System.currentTimeMillis() - getLastTimestamp(ContextHolder.getContext()) > ConfigStore
                .getCrowdsourcingConfig(ContextHolder.getContext())
                .getInactiveTime());
    }

    protected boolean isExpired()
    {
        return (System.currentTimeMillis() - getLastTimestamp(ContextHolder.getContext()) > ConfigStore
                .getCrowdsourcingConfig(ContextHolder.getContext())
                .getActiveTime());
    }

    public void saveTimestamp(Context context, long timestamp)
    {
        SharedPreferences prefs = getPreferences(context);
        prefs.edit()
                .putLong(TIMESTAMP_KEY, timestamp)
                .apply();
    }

    protected long getLastTimestamp(Context context)
    {
        SharedPreferences prefs = getPreferences(context);
        return prefs.getLong(TIMESTAMP_KEY, 0);
    }

    private static SharedPreferences getPreferences(Context context)
    {
        return context.getSharedPreferences("com.nornera.android.location.CSLocationListener",
                Context.MODE_PRIVATE);
    }

    /**
     * Logs the error, removes the location updates and releases the wake lock.
     */
    @Override
    public void uncaughtException(Thread t, Throwable e)
    {
        Logger.logError(TAG, e, Feature.CROWDSOURCING);
        LocationRequestManager.removeUpdates(ContextHolder.getContext(), this);
        releaseWakeLock();
    }
}

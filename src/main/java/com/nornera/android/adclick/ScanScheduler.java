/*
 * Decides when scans and location requests may run, using static state shared by all callers.
 * onLocationSample counts consecutive samples without a retail id and onScan stamps the scan time;
 * the interval getters and canScan read these values together with ConfigStore settings, and reset
 * clears them.
 */
package com.nornera.android.adclick;

import android.content.Context;
import com.nornera.android.log.Logger;
import com.nornera.android.models.LocationResult;
import com.nornera.android.models.SensorReadings;

/**
 * Controls scan tasks 
 */
public final class ScanScheduler
{

    private static final String TAG = Logger.getTag(ScanScheduler.class);

    /**
     * Consecutive samples without a retail id since the last one that had it, or since reset.
     */
    private static int retryCount;
    private static long lastTimestamp;
    private static long lastScanTime;

    private ScanScheduler()
    {

    }

    public static void onLocationSample(LocationResult location, SensorReadings readings)
    {
        // A sample with a retail id ends the failure run and records its in-timestamp; any other
        // sample extends the run.
        if (location.hasRetailId())
        {
            retryCount = 0;
            lastTimestamp = location.getInTs();
        }
        else
        {
            retryCount = retryCount + 1;
        }
    }

    public static long getScanInterval(Context context, LocationType locationType)
    {
        final LocationRequestConfig locationRequestConfig = ConfigStore.getLocationRequestConfig(context);
     
        final ScanConfig scanConfig = ConfigStore.getScanConfig(context);

        long scanIntervalTime;

        // Crowdsourcing skips the failure check and keeps the fast interval; other types switch to
        // the after-failure interval once retryCount passes the threshold, for example a
        // retryCount of 4 against a threshold of 3.
        if (locationType == LocationType.CROWDSOURCING || getRetryCount() <= locationRequestConfig.getFailuresThreshold())
        {

            // Null counts as COARSE and so gets the slow interval; this runs after the threshold
            // check, so null with too many failures still gets the after-failure interval.
            if (locationType == null)
            {
                locationType = LocationType.COARSE;
            }

            switch (locationType)
            {

            case FINE:
            case SMART_TRACKING:
            case CROWDSOURCING:
                //high frequency scanning
                scanIntervalTime = scanConfig.getFastScanInterval();
                break;
            default:
                //low frequency scanning
                scanIntervalTime = scanConfig.getSlowScanInterval();
                break;
            }
        }
        else
        {
            // failure threshold reached
            scanIntervalTime = locationRequestConfig.getIntervalAfterFailures();
        }
        return scanIntervalTime;
    }


    public static boolean canScan(Context context)
    {
        boolean canScan;

        final ScanConfig scanConfig = ConfigStore.getScanConfig(context);

        if (scanConfig.isWifiScanEnabled() || scanConfig.isBluetoothScanEnabled())
        {
            long now = System.currentTimeMillis();
            long timeSinceLastLocation = now - getLastTimestamp();
            long timeSinceLastScan = now - getLastScanTime();
            // Before the first scan, or after reset, scanning is allowed at once; otherwise the
            // last retail-id sample and the last scan must both be at least scanDelay old, so with
            // a delay of 10000 and a sample 4000 ago the result is false.
            canScan = getLastScanTime() == 0 ||
                    (timeSinceLastLocation >= scanConfig.getScanDelay() && timeSinceLastScan >= scanConfig.getScanDelay());
        }
        else
        {
            canScan = false;
        }

        return canScan;
    }


    public static long getLocationWaitTime(Context context, LocationType locationType)
    {
        final LocationRequestConfig locationRequestConfig = ConfigStore.getLocationRequestConfig(context);
        
        long waitTime;

        // Unlike getScanInterval, crowdsourcing is not exempt here, and because it is neither FINE
        // nor SMART_TRACKING it gets the coarse interval.
        if (getRetryCount() <= locationRequestConfig.getFailuresThreshold())
        {
            if (locationType == null)
            {
                locationType = LocationType.COARSE;
            }

            switch (locationType)
            {
            case FINE:
            case SMART_TRACKING:
                //high frequency location
                waitTime = locationRequestConfig.getFineLocationInterval();
                break;
            default:
                //low frequency location
                waitTime = locationRequestConfig.getCoarseLocationInterval();
                break;
            }
        }
        else
        {
            // failure threshold reached
            waitTime = locationRequestConfig.getIntervalAfterFailures();
        }
        return waitTime;
    }

    public static void onScan()
    {
        // canScan measures scanDelay from this time, so scans that skip this call leave the delay
        // counting from an older scan.
        lastScanTime = System.currentTimeMillis();
    }

    public static long getLastScanTime()
    {
        return lastScanTime;
    }

    public static int getRetryCount()
    {
        return retryCount;
    }

    public static long getLastTimestamp()
    {
        return lastTimestamp;
    }
    
    public static void reset()
    {
        lastTimestamp = 0;
        lastScanTime = 0;
        retryCount = 0;
    }


}

package com.nornera.android.adclick;

import com.nornera.android.private_.SdkConfigProto;

import java.util.concurrent.TimeUnit;

/**
 * How often the location service scans
 */
public class ScanConfig
{
    private static final long DEFAULT_FAST_INTERVAL = TimeUnit.SECONDS.toMillis(5);
    private static final long DEFAULT_SLOW_INTERVAL = TimeUnit.MINUTES.toMillis(1);
    private static final long DEFAULT_SCAN_DELAY = TimeUnit.SECONDS.toMillis(1);

    private long fastScanInterval = DEFAULT_FAST_INTERVAL;
    private long slowScanInterval = DEFAULT_SLOW_INTERVAL;
    private long scanDelay = DEFAULT_SCAN_DELAY;
    private boolean wifiScanEnabled = true;
    private boolean bluetoothScanEnabled = false;

    public long getFastScanInterval()
    {
        return fastScanInterval;
    }

    public long getSlowScanInterval()
    {
        return slowScanInterval;
    }

    public long getScanDelay()
    {
        return scanDelay;
    }

    public boolean isWifiScanEnabled()
    {
        return wifiScanEnabled;
    }

    public boolean isBluetoothScanEnabled()
    {
        return bluetoothScanEnabled;
    }

    public void update(SdkConfigProto.ScanConfig settings)
    {
        if (settings.hasFineLocationScanInterval())
        {
            fastScanInterval = settings.getFineLocationScanInterval();
        }
        if (settings.hasCoarseLocationScanInterval())
        {
            slowScanInterval = settings.getCoarseLocationScanInterval();
        }
    }
}

/*
 * Posts location results and errors to a LocationListener on the main thread, forwarding only the
 * tracked Location or the error. The availability check and the need for the location service come
 * from the LocationStrategy defaults.
 */
package com.nornera.android.adclick;

import android.os.Bundle;

import com.nornera.android.location.LocationError;
import com.nornera.android.location.listeners.LocationListener;
import com.nornera.android.models.Location;
import com.nornera.android.models.LocationResult;
import com.nornera.android.models.SensorReadings;

public class CoarseLocationStrategy extends LocationStrategy<LocationListener>
{
    @Override
    public void notifyLocation(final LocationListener listener, final LocationResult locationResult, final SensorReadings sensorReadings, final Location location)
    {
        // The parameters are final so that the anonymous Runnable can capture them for the later
        // main-thread call.
        ThreadUtils.runOnMainThread(new Runnable()
        {
            @Override
            public void run()
            {
                // The raw result and sensor readings are discarded, and only the tracked position
                // reaches the listener.
                listener.onLocationReceived(location);
            }
        });
    }

    @Override
    public void notifyError(final LocationListener listener, final LocationError locationError, final SensorReadings sensorReadings)
    {
        ThreadUtils.runOnMainThread(new Runnable()
        {
            @Override
            public void run()
            {
                listener.onLocationError(locationError);
            }
        });
    }

    @Override
    public LocationType getAccuracy()
    {
        return LocationType.COARSE;
    }

    @Override
    public Bundle getExtras()
    {
        return null;
    }
}

/*
 * Delivers location results and errors straight to a LocationDataListener on the calling thread.
 * It passes along the raw result and sensor readings instead of a tracked Location.
 */
package com.nornera.android.adclick;

import android.os.Bundle;

import com.nornera.android.location.LocationError;
import com.nornera.android.location.listeners.LocationDataListener;
import com.nornera.android.models.Location;
import com.nornera.android.models.LocationResult;
import com.nornera.android.models.SensorReadings;

public class CallbackLocationStrategy extends LocationStrategy<LocationDataListener>
{
    @Override
    public void notifyLocation(LocationDataListener listener, LocationResult locationResult, SensorReadings sensorReadings, Location location)
    {
        // The location argument is dropped. No main-thread hop happens, so the listener runs on
        // whatever thread called this.
        listener.onLocationReceived(locationResult, sensorReadings);
    }

    @Override
    public void notifyError(LocationDataListener listener, LocationError locationError, SensorReadings sensorReadings)
    {
        listener.onLocationError(locationError, sensorReadings);
    }

    @Override
    public LocationType getAccuracy()
    {
        // Subclasses such as CrowdsourcingLocationStrategy override this while keeping the same
        // callbacks.
        return LocationType.COARSE;
    }

    @Override
    public Bundle getExtras()
    {
        return null;
    }
}

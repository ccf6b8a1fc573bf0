/*
 * Delivers tracked locations and errors to a LocationListener on the main thread and reports FINE
 * accuracy. It overrides the availability check so that only a result lacking a point is
 * inspected, with sources checked in a fixed order. It also declares that the location service is
 * not required.
 */
package com.nornera.android.adclick;

import com.nornera.android.location.LocationError;
import com.nornera.android.location.listeners.LocationListener;
import com.nornera.android.models.Location;
import com.nornera.android.models.LocationResult;
import com.nornera.android.models.SensorReadings;
import com.nornera.android.models.SourceStatus;

public class FineLocationStrategy extends LocationStrategy<LocationListener>
{
    @Override
    public void notifyLocation(final LocationListener listener, final LocationResult locationResult, final SensorReadings sensorReadings, final Location location)
    {
        ThreadUtils.runOnMainThread(new Runnable()
        {
            @Override
            public void run()
            {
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
    public LocationError checkAvailability(LocationResult locationResult, SensorReadings sensorReadings)
    {
        // All four statuses are fetched up front, even when a point makes them unnecessary.
        SourceStatus ubeeLocation = sensorReadings.getSourceStatus(SourceStatus.SourceType.UBEE_LOCATION);
        SourceStatus wifi = sensorReadings.getSourceStatus(SourceStatus.SourceType.WIFI);
        SourceStatus network = sensorReadings.getSourceStatus(SourceStatus.SourceType.NETWORK);
        SourceStatus ubeeService = sensorReadings.getSourceStatus(SourceStatus.SourceType.UBEE_SERVICE);

        //only a location without a point needs its sources checked
        if (!locationResult.hasPoint())
        {
            // The first failing source in the order service, Wi-Fi, network, authorization,
            // availability decides the error. For example, service up with both Wi-Fi and network
            // down yields WIFI_UNAVAILABLE.
            if (!ubeeService.isAvailable())
            {
                return LocationError.UNAVAILABLE;
            }
            else if (!wifi.isAvailable())
            {
                return LocationError.WIFI_UNAVAILABLE;
            }
            else if (!network.isAvailable())
            {
                return LocationError.NETWORK_UNAVAILABLE;
            }
            else if (!ubeeLocation.isAuthorized())
            {
                return LocationError.UNAUTHORIZED;
            }
            else if (!ubeeLocation.isAvailable())
            {
                return LocationError.UNAVAILABLE;
            }
            else
            {
                // If every source is fine but there is still no point, the result is reported as
                // UNAVAILABLE.
                return LocationError.UNAVAILABLE;
            }
        }

        // A result with a point passes. Unlike the base check, coordinates alone never pass here.
        return null;
    }

    @Override
    public boolean requiresLocationService()
    {
        // Overrides the base default of true.
        return false;
    }

    @Override
    public LocationType getAccuracy()
    {
        return LocationType.FINE;
    }
}

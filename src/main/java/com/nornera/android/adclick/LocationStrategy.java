package com.nornera.android.adclick;

import android.os.Bundle;

import com.nornera.android.location.LocationError;
import com.nornera.android.location.listeners.BaseListener;
import com.nornera.android.models.Location;
import com.nornera.android.models.LocationResult;
import com.nornera.android.models.SensorReadings;
import com.nornera.android.models.SourceStatus;

/**
 * Abstracts location notification differences between different accuracy levels.
 */
public abstract class LocationStrategy<T extends BaseListener>
{
    /**
     * Notify a successful location result to a listener by calling any necessary callbacks
     *
     * @param listener the listener
     * @param locationResult the raw location result
     * @param sensorReadings the accompanying sensor reading
     * @param location location object with the current tracked position
     */
    public abstract void notifyLocation(T listener, LocationResult locationResult, SensorReadings sensorReadings, Location location);

    /**
     * Notify a location error to a listener by calling any necessary callbacks
     *
     * @param listener a location listener
     * @param locationError the error type
     * @param sensorReadings the corresponding sensor reading
     */
    public abstract void notifyError(T listener, LocationError locationError, SensorReadings sensorReadings);

    /**
     * Checks for any blocking issues and if problems were found, returns the appropriate error type. a null return indicates
     * that the location service can proceed with normal operation
     *
     * @param locationResult the current location
     * @param sensorReadings a sensor reading to evaluate sources
     * @return null if the operation can continue, or an error type if it can't
     */
    public LocationError checkAvailability(LocationResult locationResult, SensorReadings sensorReadings)
    {
        // Statuses are fetched before the early return, so sensorReadings must be non-null even
        // when a point is present.
        SourceStatus ubeeLocation = sensorReadings.getSourceStatus(SourceStatus.SourceType.UBEE_LOCATION);
        SourceStatus network = sensorReadings.getSourceStatus(SourceStatus.SourceType.NETWORK);
        SourceStatus ubeeService = sensorReadings.getSourceStatus(SourceStatus.SourceType.UBEE_SERVICE);

        //a location with a point or coordinates needs no further checks
        if (locationResult.hasPoint() || locationResult.hasCoordinates())
        {
            return null;
        }
        else if (!ubeeService.isAvailable())
        {
            return LocationError.UNAVAILABLE;
        }
        else if (!ubeeLocation.isAuthorized())
        {
            return LocationError.UNAUTHORIZED;
        }
        else if (!network.isAvailable())
        {
            return LocationError.NETWORK_UNAVAILABLE;
        }
        else
        {
            return LocationError.UNAVAILABLE;
        }
    }

    /**
     * The type of accuracy provided by this strategy
     */
    public LocationType getAccuracy()
    {
        // The defaults are coarse accuracy, a required location service and no extras. Subclasses
        // override them.
        return LocationType.COARSE;
    }

    /**
     * Whether this strategy needs the location service
     */
    public boolean requiresLocationService()
    {
        return true;
    }

    /**
     * Extras of this strategy, or null if there are none
     */
    public Bundle getExtras()
    {
        return null;
    }
}

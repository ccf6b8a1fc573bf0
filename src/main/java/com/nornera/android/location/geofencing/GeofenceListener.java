package com.nornera.android.location.geofencing;

import com.nornera.android.models.LocationResult;

import java.util.Collection;

/**
 * Hears the transitions of the SDK's geofences: 1 enter, 2 exit, 4 dwell
 */
public interface GeofenceListener
{
    String getName();

    void onGeofenceEvent(int transition, Collection<SimpleGeofence> geofences, LocationResult location);
}

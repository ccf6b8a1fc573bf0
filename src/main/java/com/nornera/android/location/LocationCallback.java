package com.nornera.android.location;

import com.nornera.android.models.LocationResult;
import com.nornera.android.models.SensorReadings;

/**
 * Receives the locations that the tracker publishes
 */
public interface LocationCallback extends Thread.UncaughtExceptionHandler
{
    void onLocationUpdate(LocationResult locationResult, SensorReadings sensorReadings);

    void onSensingStopped();
}

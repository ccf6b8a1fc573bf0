package com.nornera.android.location.listeners;

import com.nornera.android.location.LocationError;
import com.nornera.android.models.SensorReadings;
import com.nornera.android.models.LocationResult;

/**
 * Receives the result of a location request together with signal data: a location or an error.
 */
public interface LocationDataListener extends BaseListener
{

  /**
   * Called when a location is available.
   *
   * @param location     Location information.
   * @param signalData   Signal data obtained at the same time as the location.
   */
  void onLocationReceived(LocationResult location, SensorReadings signalData);

  /**
   * Called if a problem occurred when trying to find the current location.
   *
   * @param error Error if location was not found.
   * @param signalData Signal data obtained at the time of the error.
   */
  void onLocationError(LocationError error, SensorReadings signalData);

}

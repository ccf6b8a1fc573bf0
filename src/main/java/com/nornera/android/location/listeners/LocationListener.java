package com.nornera.android.location.listeners;

import com.nornera.android.location.LocationError;
import com.nornera.android.models.Location;

/**
 * Receives the result of a location request: a location or an error.
 */
public interface LocationListener extends BaseListener
{

  /**
   * Called when a location is available.
   *
   * @param location returned location.
   */
  void onLocationReceived(Location location);

  /**
   * Called if a problem occurred when trying to find the current location.
   */
  void onLocationError(LocationError error);

}

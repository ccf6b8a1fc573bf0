/*
 * Geofence failure type that extends NorneRaException directly rather than NorneRaAPIException, so
 * ExceptionMapping has no dedicated branch for it.
 */
package com.nornera.android.exception;

import com.nornera.android.resources.exception.NorneRaException;

public class GeofenceException extends NorneRaException
{

  public GeofenceException()
  {
    super();
  }

  public GeofenceException(String detailMessage)
  {
    super(detailMessage);
  }

  public GeofenceException(String detailMessage, Throwable throwable)
  {
    super(detailMessage, throwable);
  }

}

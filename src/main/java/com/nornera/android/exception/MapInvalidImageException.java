/*
 * Invalid map image error under NorneRaException; ExceptionMapping converts it to
 * RetailMapImageInvalidException, reusing its message and keeping it as cause.
 */
package com.nornera.android.exception;

import com.nornera.android.resources.exception.NorneRaException;

public class MapInvalidImageException extends NorneRaException
{

  private static final long serialVersionUID = -5522034854584099318L;

  public MapInvalidImageException(String message)
  {
    super(message);
  }

  public MapInvalidImageException(String message, Exception cause)
  {
    super(message, cause);
  }
}

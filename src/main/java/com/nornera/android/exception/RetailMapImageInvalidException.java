/*
 * API error for an unusable retail map image; ExceptionMapping produces it from
 * RetailMapImageNotFoundException and MapInvalidImageException.
 */
package com.nornera.android.exception;

public class RetailMapImageInvalidException extends NorneRaAPIException
{

  private static final long serialVersionUID = 5135182677695492402L;

  public RetailMapImageInvalidException(String message)
  {
    super(message);
  }

  public RetailMapImageInvalidException(String message, Exception cause)
  {
    super(message, cause);
  }
}

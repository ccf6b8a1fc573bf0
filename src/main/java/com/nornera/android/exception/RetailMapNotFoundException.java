/*
 * Retail map not found, optionally carrying the id of the map that was looked up.
 */
package com.nornera.android.exception;

public class RetailMapNotFoundException extends RetailMapException
{
  private static final long serialVersionUID = 7841334768060882049L;

  /**
   * Stays null when built with the message-only constructor.
   */
  private String mMapRetailId;

  public RetailMapNotFoundException(String message, String mapRetailId, Exception cause)
  {
    super(message, cause);
    mMapRetailId = mapRetailId;
  }

  public RetailMapNotFoundException(String message)
  {
    super(message);
  }

  public String getRetailMapId()
  {
    // Null becomes an empty string, so ExceptionMapping's "Invalid retail map id " message never
    // shows "null".
    return mMapRetailId != null ? mMapRetailId : "";
  }
}

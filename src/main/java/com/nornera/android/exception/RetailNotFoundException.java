/*
 * Retail not found, optionally carrying the requested retail id.
 */
package com.nornera.android.exception;

public class RetailNotFoundException extends RetailException
{
  private static final long serialVersionUID = 7841334768060882049L;

  /**
   * Stays null with the message-only constructor, which ERROR_HANDLER uses.
   */
  private String mRetailId;

  public RetailNotFoundException(String message, String retailId, Exception cause)
  {
    super(message, cause);
    mRetailId = retailId;
  }

  public RetailNotFoundException(String message)
  {
    super(message);
  }

  public String getRetailId()
  {
    // Returns "" for null, so callers can append it without printing "null".
    return mRetailId != null ? mRetailId : "";
  }
}

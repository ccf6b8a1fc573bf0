package com.nornera.android.exception;

/**
 * As a plain NorneRaAPIException subclass, it passes through ExceptionMapping unchanged.
 */
public class RetailMapsUnavailableException extends NorneRaAPIException
{

  private static final long serialVersionUID = 4168246617107388585L;

  public RetailMapsUnavailableException(String message)
  {
    super(message);
  }

  public RetailMapsUnavailableException(String message, Exception cause)
  {
    super(message, cause);
  }
}

/*
 * API error meaning the service is unavailable; ExceptionMapping falls back to it for throwables
 * that match no other branch and are neither RuntimeException nor Error.
 */
package com.nornera.android.exception;

public class NorneRaUnavailableException extends NorneRaAPIException
{
  private static final long serialVersionUID = 5832245813862527327L;

  public NorneRaUnavailableException()
  {
    super();
  }

  public NorneRaUnavailableException(String message)
  {
    super(message);
  }

  public NorneRaUnavailableException(String message, Exception cause)
  {
    super(message, cause);
  }

}

/*
 * API error for stores that cannot be provided; no extra state, and message and cause go straight
 * to NorneRaAPIException.
 */
package com.nornera.android.exception;

public class StoresUnavailableException extends NorneRaAPIException
{

  private static final long serialVersionUID = 2844221994927641915L;

  public StoresUnavailableException(String message)
  {
    super(message);
  }

  public StoresUnavailableException(String message, Exception cause)
  {
    super(message, cause);
  }
}

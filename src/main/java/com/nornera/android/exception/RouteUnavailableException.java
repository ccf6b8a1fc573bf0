/*
 * API error for a route that cannot be provided; no extra state, and message and cause go straight
 * to NorneRaAPIException.
 */
package com.nornera.android.exception;

public class RouteUnavailableException extends NorneRaAPIException
{

  private static final long serialVersionUID = -5077460856947818241L;

  public RouteUnavailableException(String message)
  {
    super(message);
  }

  public RouteUnavailableException(String message, Exception cause)
  {
    super(message, cause);
  }
}

/*
 * API failure for a floor value; it adds no state and only passes message and cause to
 * NorneRaAPIException.
 */
package com.nornera.android.exception;

public class InvalidFloorException extends NorneRaAPIException
{

  private static final long serialVersionUID = 4168246617107388585L;

  public InvalidFloorException(String message)
  {
    super(message);
  }

  public InvalidFloorException(String message, Exception cause)
  {
    super(message, cause);
  }
}

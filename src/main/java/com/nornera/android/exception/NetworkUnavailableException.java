/*
 * Signals missing network connectivity; ExceptionMapping creates it from a NetworkException and
 * returns existing instances unchanged through its NorneRaAPIException branch.
 */
package com.nornera.android.exception;

public class NetworkUnavailableException extends NorneRaAPIException
{

  private static final long serialVersionUID = 6679959297712544088L;

  public NetworkUnavailableException()
  {
    super();
  }

  public NetworkUnavailableException(String detailMessage)
  {
    super(detailMessage);
  }

  public NetworkUnavailableException(String detailMessage, Exception cause)
  {
    super(detailMessage, cause);
  }

}

/*
 * Unchecked error for an unsupported Android SDK level; ExceptionMapping wraps it in a
 * NorneRaAPIException and keeps it as cause.
 */
package com.nornera.android.exception;

public class InvalidAndroidSDKVersion extends RuntimeException
{

  private static final long serialVersionUID = 8425068375794108161L;

  public InvalidAndroidSDKVersion(String message)
  {
    super(message);
  }

}

/*
 * Retail map without a vector image; its single constructor takes a message and sets no cause.
 */
package com.nornera.android.exception;

public class RetailMapImageNotFoundException extends RetailMapException
{
  private static final long serialVersionUID = -5522034854584099318L;

  public RetailMapImageNotFoundException(String message)
  {
    super(message);
  }
}

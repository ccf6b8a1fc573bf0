/*
 * Base type for the API-level errors in this package and the return type of
 * ExceptionMapping.parseException; its constructors only forward to NorneRaException.
 */
package com.nornera.android.exception;

import com.nornera.android.resources.exception.NorneRaException;

public class NorneRaAPIException extends NorneRaException
{

  private static final long serialVersionUID = 379313514765849112L;

  public NorneRaAPIException()
  {
    super();
  }

  public NorneRaAPIException(String detailMessage)
  {
    super(detailMessage);
  }

  public NorneRaAPIException(String detailMessage, Throwable throwable)
  {
    super(detailMessage, throwable);
  }

}

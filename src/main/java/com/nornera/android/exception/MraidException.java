/*
 * Failure type for the MRAID feature, built from a message, a cause, or both.
 */
package com.nornera.android.exception;

import com.nornera.android.resources.exception.NorneRaException;

/**
 * Exception for errors related to MRAID
 */
public class MraidException extends NorneRaException
{

  public MraidException(String detailMessage)
  {
    super(detailMessage);
  }

  public MraidException(String detailMessage, Throwable exception)
  {
    super(detailMessage, exception);
  }

  public MraidException(Throwable throwable)
  {
    // The cause's own message becomes the detail, so a null throwable throws NullPointerException
    // before the superclass runs.
    this(throwable.getMessage(), throwable);
  }

}

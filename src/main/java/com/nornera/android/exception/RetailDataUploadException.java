/*
 * Failure while uploading retail data, with an ERROR_HANDLER that claims only the
 * "crowd_fingerprint" key and turns every code it is given into this exception.
 */
package com.nornera.android.exception;

import com.nornera.android.resources.exception.ErrorHandler;
import com.nornera.android.resources.exception.NorneRaException;

public class RetailDataUploadException extends NorneRaAPIException
{
  private static final long serialVersionUID = -1710324745435941671L;

  protected static final String CROWD_FINGERPRINT = "crowd_fingerprint";

  protected static final String CROWD_FINGERPRINT_INVALILD = CROWD_FINGERPRINT + ".invalid";

  protected static final String RETAIL_NOT_FOUND_ERROR = "missing_params.retail";

  public RetailDataUploadException(String message)
  {
    super(message);
  }

  public RetailDataUploadException(String message, Exception cause)
  {
    super(message, cause);
  }

  public final static ErrorHandler ERROR_HANDLER = new ErrorHandler()
  {

    @Override
    public boolean shouldHandler(String error)
    {
      // Exact match on the base key only; dotted codes such as "crowd_fingerprint.invalid" are
      // compared in handle instead.
      return (error.equals(CROWD_FINGERPRINT));
    }

    @Override
    public void handle(String error) throws NorneRaException
    {
      // Both branches throw the same message, so "crowd_fingerprint.invalid" and any other code
      // both end as "Invalid data sent"; handle never returns normally.
      if (error.equals(CROWD_FINGERPRINT_INVALILD))
      {
        throw new RetailDataUploadException("Invalid data sent");
      } else
      {
        throw new RetailDataUploadException("Invalid data sent");
      }

    }
  };

}

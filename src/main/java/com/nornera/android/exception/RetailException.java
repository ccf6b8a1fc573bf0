/*
 * Retail lookup failure with an ERROR_HANDLER that claims the "retail" key and maps
 * "retail.not_found" to RetailNotFoundException, any other code to a plain RetailException.
 */
package com.nornera.android.exception;

import com.nornera.android.resources.exception.ErrorHandler;
import com.nornera.android.resources.exception.NorneRaException;

public class RetailException extends NorneRaAPIException
{
  private static final long serialVersionUID = 7831428233871175099L;

  protected static final String RETAIL = "retail";

  protected static final String RETAIL_NOT_FOUND_ERROR = RETAIL + ".not_found";

  public RetailException(String message)
  {
    super(message);
  }

  public RetailException(String message, Exception cause)
  {
    super(message, cause);
  }

  public final static ErrorHandler ERROR_HANDLER = new ErrorHandler()
  {

    @Override
    public boolean shouldHandler(String error)
    {
      return (error.equals(RETAIL));
    }

    @Override
    public void handle(String error) throws NorneRaException
    {
      // Both thrown exceptions carry an empty message and no retail id, so getRetailId on the
      // result returns an empty string.
      if (error.equals(RETAIL_NOT_FOUND_ERROR))
      {
        throw new RetailNotFoundException("");
      } else
      {
        throw new RetailException("");
      }

    }
  };

}

/*
 * Retail map failure with an ERROR_HANDLER that claims the "retail_map" key and turns dotted codes
 * into subclasses. handle always throws: not found gives RetailMapNotFoundException, a missing
 * vector image gives RetailMapImageNotFoundException, and any other code gives an empty-message
 * RetailMapException.
 */
package com.nornera.android.exception;

import com.nornera.android.resources.exception.ErrorHandler;
import com.nornera.android.resources.exception.NorneRaException;

public class RetailMapException extends NorneRaAPIException
{
  private static final long serialVersionUID = 7831428233871175099L;

  protected static final String RETAIL_MAP = "retail_map";

  protected static final String RETAIL_MAP_NOT_FOUND_ERROR = RETAIL_MAP + ".not_found";

  protected static final String RETAIL_MAP_VETORIAL_IMAGE_FOUND_ERROR = RETAIL_MAP + ".vectorial_image_not_found";

  public RetailMapException(String message)
  {
    super(message);
  }

  public RetailMapException(String message, Exception cause)
  {
    super(message, cause);
  }

  public final static ErrorHandler ERROR_HANDLER = new ErrorHandler()
  {

    @Override
    public boolean shouldHandler(String error)
    {
      // Exact equality on the base key; a null error throws NullPointerException.
      return (error.equals(RETAIL_MAP));
    }

    @Override
    public void handle(String error) throws NorneRaException
    {
      // Switching on a null String throws NullPointerException, so the code must be non-null here
      // as well.
      switch (error)
      {
        case RETAIL_MAP_NOT_FOUND_ERROR:
          throw new RetailMapNotFoundException("Retail map not found");

        case RETAIL_MAP_VETORIAL_IMAGE_FOUND_ERROR:
          throw new RetailMapImageNotFoundException("RetailMap image not found");

        default:
          throw new RetailMapException("");
      }
    }
  };
}

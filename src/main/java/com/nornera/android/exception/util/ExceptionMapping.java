/*
 * Converts any Throwable into a NorneRaAPIException with a readable message and logs that message.
 * parseException delegates to parseExceptionAux, which tests the throwable's type in a fixed
 * order: known SDK and remote exceptions first, then existing NorneRaAPIException instances
 * returned as they are, then generic RuntimeException, Error and everything else. Several handled
 * types extend NorneRaAPIException, so their branches must stay ahead of the pass-through branch,
 * or they would be returned unchanged.
 */
package com.nornera.android.exception.util;

import com.nornera.android.exception.AdvertisementException;
import com.nornera.android.exception.AdvertisementsUnavailableException;
import com.nornera.android.exception.NorneRaAPIException;
import com.nornera.android.exception.NorneRaUnavailableException;
import com.nornera.android.exception.InvalidAndroidSDKVersion;
import com.nornera.android.exception.MapInvalidImageException;
import com.nornera.android.exception.NetworkUnavailableException;
import com.nornera.android.exception.RetailException;
import com.nornera.android.exception.RetailMapException;
import com.nornera.android.exception.RetailMapImageInvalidException;
import com.nornera.android.exception.RetailMapImageNotFoundException;
import com.nornera.android.exception.RetailMapNotFoundException;
import com.nornera.android.exception.RetailNotFoundException;
import com.nornera.android.log.Logger;
import com.nornera.android.models.exceptions.InvalidMappingException;
import com.nornera.android.adclick.NetworkException;
import com.nornera.android.adclick.RemoteException;
import com.nornera.android.adclick.UnauthorizedException;
import com.nornera.android.resources.exception.NorneRaException;

public final class ExceptionMapping
{
  private static final String TAG = Logger.getTag(ExceptionMapping.class);

  /**
   * Static-only utility; the private constructor blocks instances.
   */
  private ExceptionMapping()
  {

  }

  public static NorneRaAPIException parseException(Throwable throwable)
  {
    NorneRaAPIException exception = parseExceptionAux(throwable);
    // parseExceptionAux returns a non-null exception on every path, so this call always has a
    // target.
    Logger.info(exception.getFormattedMessage());
    return exception;
  }

  private static NorneRaAPIException parseExceptionAux(Throwable t)
  {
    NorneRaAPIException returnException;
    // A null throwable still yields an exception, so callers always get something to throw or
    // report.
    if (t == null)
    {
      returnException = new NorneRaAPIException("Undefined Error");
    } else
    {
      if (t instanceof Exception)
      {
        Exception e = (Exception) t;
        // Checked before the RuntimeException branch below, since InvalidAndroidSDKVersion is a
        // RuntimeException and would otherwise get the generic "Critical error" message.
        if (e instanceof InvalidAndroidSDKVersion)
        {
          return new NorneRaAPIException(NorneRaException.getFormattedMessage(e), e);
        }

        if (e instanceof RemoteException)
        {
          // Reached only when e is also a RemoteException; network and authorization failures get
          // dedicated messages, while other remote errors keep their formatted text.
          if (e instanceof NetworkException)
          {
            return new NetworkUnavailableException("The network is unavailable. Connect and try again", e);
          } else if (e instanceof UnauthorizedException)
          {
            return new NorneRaAPIException("You do not have authorization to access this feature. Did you put your application id and secret?", e);
          } else
          {
            return new NorneRaAPIException(NorneRaException.getFormattedMessage(e), e);
          }
        } else if (e instanceof RetailException)
        {
          if (e instanceof RetailNotFoundException)
          {
            // The original exception is not kept as cause; e.g. retail id "42" gives "Invalid
            // retail id 42", and a missing id gives "Invalid retail id " with nothing after it.
            return new NorneRaAPIException("Invalid retail id " + ((RetailNotFoundException) e).getRetailId());
          } else
          {
            return new NorneRaAPIException("An unregistered retail error was received", e);
          }
        } else if (e instanceof RetailMapException)
        {
          if (e instanceof RetailMapNotFoundException)
          {
            // Same pattern for maps: the id is appended, empty when absent, and no cause is
            // attached.
            return new NorneRaAPIException("Invalid retail map id " + ((RetailMapNotFoundException) e).getRetailMapId());
          } else if (e instanceof RetailMapImageNotFoundException)
          {
            return new RetailMapImageInvalidException("No image was found for the selected retail map");
          } else
          {
            return new NorneRaAPIException("An unregistered retail map error was received", e);
          }
        } else if (e instanceof MapInvalidImageException)
        {
          return new RetailMapImageInvalidException(e.getMessage(), e);
        } else if (e instanceof AdvertisementException)
        {
          if (e instanceof AdvertisementsUnavailableException)
          {
            return new NorneRaAPIException("No advertisement available to the user at his current position", e);
          } else
          {
            return new NorneRaAPIException("And unregistered advertisement exception was received", e);
          }
        } else if (e instanceof InvalidMappingException)
        {
          return new NorneRaAPIException(e.getMessage(), e);
        } else if (e instanceof NorneRaAPIException)
        {
          return (NorneRaAPIException) e;
        }
      }
      // Exceptions that matched no branch above fall through to here; a RuntimeException is
      // wrapped as "Critical error occurred (...)" around its formatted message and kept as cause.
      if (t instanceof RuntimeException)
      {
        Exception e = (Exception) t;
        returnException = new NorneRaAPIException("Critical error occurred (" + NorneRaException.getFormattedMessage(t) + ")", e);
      } else if (t instanceof Error)
      {
        // An Error is not an Exception, so its text goes into the message but no cause is
        // attached.
        returnException = new NorneRaAPIException("Critical error occurred (" + NorneRaException.getFormattedMessage(t) + ")");
      } else
      {
        // Any Throwable that is none of the above ends as NorneRaUnavailableException, with no
        // cause.
        returnException = new NorneRaUnavailableException("An unregistered error was received");
      }
    }
    return returnException;
  }
}

/*
 * Ad-related API failure, plus a shared ERROR_HANDLER that turns advertisement error codes into
 * specific exceptions. shouldHandler compares against the three base keys, while handle compares
 * against the dotted codes built from ADVERTISEMENT; both use exact string equality.
 */
package com.nornera.android.exception;

import com.nornera.android.resources.exception.ErrorHandler;
import com.nornera.android.resources.exception.NorneRaException;

public class AdvertisementException extends NorneRaAPIException
{

  private static final long serialVersionUID = 841726579282987656L;

  protected static final String ADVERTISEMENT = "advertisement";

  protected static final String ADVERTISEMENT_IMAGE_TOKEN = "adv_img_view_token";

  protected static final String ADVERTISEMENT_CLICK_TOKEN = "adv_clk_token";

  /**
   * Dotted codes are built by appending a suffix to ADVERTISEMENT; they stay compile-time
   * constants, which the switch labels in handle require.
   */
  protected static final String ADVERTISEMENT_UNAVAILABLE = ADVERTISEMENT + ".no_ad_available";

  protected static final String AVERTISEMENT_INVALID_AD_TYPE = ADVERTISEMENT + ".invalid_style_type";

  protected static final String AVERTISEMENT_INVALID_APP = ADVERTISEMENT + ".invalid_app";

  public AdvertisementException(String message)
  {
    super(message);
  }

  public AdvertisementException(String message, Exception cause)
  {
    super(message, cause);
  }

  public final static ErrorHandler ERROR_HANDLER = new ErrorHandler()
  {

    @Override
    public boolean shouldHandler(String error)
    {
      // Exact, case-sensitive match; a null error throws NullPointerException here.
      return (error.equals(ADVERTISEMENT) || error.equals(ADVERTISEMENT_IMAGE_TOKEN) || error.equals(ADVERTISEMENT_CLICK_TOKEN));
    }

    @Override
    public void handle(String error) throws NorneRaException
    {
      // Every path throws, so handle never returns normally, and a null code throws
      // NullPointerException at the switch. Any code outside the three listed falls to default,
      // which keeps the raw code, e.g. "advertisement.x" gives "Advertisement request error:
      // advertisement.x".
      switch (error)
      {
        case ADVERTISEMENT_UNAVAILABLE:
          throw new AdvertisementsUnavailableException();

        case AVERTISEMENT_INVALID_AD_TYPE:
          throw new AdvertisementRequestException("Invalid AdType requested");

        case AVERTISEMENT_INVALID_APP:
          throw new AdvertisementException("Invalid application");

        default:
          throw new AdvertisementException("Advertisement request error: " + error);
      }
    }

  };
}

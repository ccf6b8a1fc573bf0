package com.nornera.android.exception;

/**
 * Advertisement failure caused by a bad request; ERROR_HANDLER in AdvertisementException throws it
 * when the requested ad type is invalid.
 */
public class AdvertisementRequestException extends AdvertisementException
{

  private static final long serialVersionUID = -7012442823974304425L;

  public AdvertisementRequestException(String message, Exception cause)
  {
    super(message, cause);
  }

  public AdvertisementRequestException(String message)
  {
    super(message);
  }

}

package com.nornera.android.exception;

/**
 * Raised when no advertisement can be served; the message is fixed, so the constructor takes no
 * detail.
 */
public class AdvertisementsUnavailableException extends AdvertisementException
{

  private static final long serialVersionUID = -172319981517100698L;

  public AdvertisementsUnavailableException()
  {
    super("No advertisement available for the current position");
  }
}

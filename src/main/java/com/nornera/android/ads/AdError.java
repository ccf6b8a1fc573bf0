package com.nornera.android.ads;

import com.nornera.android.adclick.NetworkException;
import com.nornera.android.adclick.TimeoutRequestException;
import com.nornera.android.adclick.UnauthorizedException;
import com.nornera.android.exception.AdvertisementRequestException;
import com.nornera.android.exception.AdvertisementsUnavailableException;

/**
 * Why an ad failed to load.
 */
public enum AdError
{
  NO_FILL,
  NETWORK_ERROR,
  TIMEOUT,
  UNAUTHORIZED,
  INVALID_REQUEST,
  INTERNAL_ERROR;

  public static AdError fromException(Throwable error)
  {
    return error instanceof AdvertisementsUnavailableException ? NO_FILL
        : error instanceof TimeoutRequestException ? TIMEOUT
        : error instanceof NetworkException ? NETWORK_ERROR
        : error instanceof UnauthorizedException ? UNAUTHORIZED
        : error instanceof AdvertisementRequestException ? INVALID_REQUEST
        : INTERNAL_ERROR;
  }
}

package com.nornera.android.location;

/**
 * Errors for {@link LocationListener}.
 */
public enum LocationError
{

  /**
   * Wi-Fi is unavailable.
   */
  WIFI_UNAVAILABLE("Wifi Unavailable"),

  /**
   * GPS is unavailable.
   */
  GPS_UNAVAILABLE("Gps Unavailable"),

  /**
   * Network is unavailable.
   */
  NETWORK_UNAVAILABLE("Network Unavailable"),

  /**
   * Unauthorized error.
   */
  UNAUTHORIZED("Unauthorized"),

  /**
   * Temporarily unavailable.
   */
  TEMPORARY_UNAVAILABLE("Temporary_Unavailable"),

  /**
   * The location services are unavailable.
   */
  UNAVAILABLE("Unavailable"),

  /**
   * An internal error occurred.
   */
  INTERNAL_ERROR("Internal error");

  /**
   * toString and getValue return this display text, e.g. "Temporary_Unavailable" for
   * TEMPORARY_UNAVAILABLE, not the constant name.
   */
  private String mValue;

  LocationError(String value)
  {
    mValue = value;
  }

  public String getValue()
  {
    return mValue;
  }

  @Override
  public String toString()
  {
    return mValue;
  }

}

package com.nornera.android.adclick;

/**
 * The date formats that custom actions and MRAID calls give their dates in.
 */
public final class DateFormats
{
  /**
   * @return a new array each time
   */
  public static String[] defaultFormat()
  {
    return new String[]{
        "yyyy-MM-dd'T'HH:mm:ssZ",
        "yyyy-MM-dd'T'HH:mm:ss",
        "yyyy-MM-dd'T'HH:mmZ",
        "yyyy-MM-dd'T'HH:mm",
        "yyyy-MM-dd"
    };
  }
}

/*
 * Names the device features reported to ads; toString gives the key, for example INLINE_VIDEO
 * gives "inlineVideo".
 */
package com.nornera.android.adclick;

public enum NativeFeature
{
  CALENDAR("calendar"),
  INLINE_VIDEO("inlineVideo"),
  SMS("sms"),
  STORE_PICTURE("storePicture"),
  TEL("tel");

  private String value;

  NativeFeature(String value)
  {
    this.value = value;
  }

  @Override
  public String toString()
  {
    return value;
  }
}

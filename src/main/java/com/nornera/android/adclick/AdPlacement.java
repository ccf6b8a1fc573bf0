/*
 * Each placement carries the lowercase string that toString returns, for example INTERSTITIAL
 * gives "interstitial".
 */
package com.nornera.android.adclick;

public enum AdPlacement
{
  INLINE("inline"),
  INTERSTITIAL("interstitial");

  private String value;

  AdPlacement(String value)
  {
    this.value = value;
  }

  @Override
  public String toString()
  {
    return value;
  }
}

/*
 * Pairs the MRAID orientation names portrait, landscape and none with ActivityInfo
 * screen-orientation constants, and converts in both directions.
 */
package com.nornera.android.adclick;

import android.content.pm.ActivityInfo;
import android.support.annotation.Nullable;

public enum MraidOrientation
{
  PORTRAIT(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT),
  LANDSCAPE(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE),
  NONE(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

  private final int value;

  MraidOrientation(int value)
  {
    this.value = value;
  }

  @Nullable
  public static MraidOrientation fromName(String name)
  {
    MraidOrientation orientation;
    // Exact, case-sensitive match; other names return null, and a null name throws
    // NullPointerException.
    switch(name) {

      case "portrait":
        orientation = PORTRAIT;
        break;

      case "landscape":
        orientation = LANDSCAPE;
        break;

      case "none":
        orientation = NONE;
        break;

      default:
        orientation = null;
    }
    return orientation;
  }

  public static MraidOrientation fromValue(int value)
  {
    MraidOrientation orientation;
    // Only the three constants used above are recognised; any other ActivityInfo value, such as a
    // sensor orientation, returns null.
    switch (value) {
      case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
        orientation = PORTRAIT;
        break;

      case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
        orientation = LANDSCAPE;
        break;

      case ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED:
        orientation = NONE;
        break;

      default:
        orientation = null;
    }
    return orientation;
  }

  public int getValue()
  {
    // An ActivityInfo SCREEN_ORIENTATION constant; NONE gives SCREEN_ORIENTATION_UNSPECIFIED.
    return value;
  }
}

/*
 * Maps seven screen positions to combinations of Android Gravity flags and parses them from
 * hyphenated lowercase names. fromNameOrDefault wraps fromName, so an unrecognised name yields the
 * supplied fallback instead of null.
 */
package com.nornera.android.adclick;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;

public enum AdPosition
{
  TOP_LEFT(Gravity.TOP | Gravity.LEFT),
  TOP_CENTER(Gravity.TOP | Gravity.CENTER_HORIZONTAL),
  TOP_RIGHT(Gravity.TOP | Gravity.RIGHT),

  CENTER(Gravity.CENTER),

  BOTTOM_LEFT(Gravity.BOTTOM | Gravity.LEFT),
  BOTTOM_CENTER(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL),
  BOTTOM_RIGHT(Gravity.BOTTOM | Gravity.RIGHT);

  private final int gravity;

  AdPosition(int gravity)
  {
    this.gravity = gravity;
  }

  @NonNull
  public static AdPosition fromNameOrDefault(String name, AdPosition defaultPosition)
  {
    // For example "top-right" gives TOP_RIGHT, while "Top-Right" or "middle" match no case and
    // return the fallback.
    AdPosition position = fromName(name);
    return position != null ? position : defaultPosition;
  }

  @Nullable
  public static AdPosition fromName(String name)
  {
    AdPosition position;
    // Matching is exact and case-sensitive; name must not be null, since a switch on a null String
    // throws NullPointerException.
    switch(name)
    {
      case "top-left":
        position = TOP_LEFT;
        break;

      case "top-center":
        position = TOP_CENTER;
        break;

      case "top-right":
        position = TOP_RIGHT;
        break;

      case "center":
        position = CENTER;
        break;

      case "bottom-left":
        position = BOTTOM_LEFT;
        break;

      case "bottom-center":
        position = BOTTOM_CENTER;
        break;

      case "bottom-right":
        position = BOTTOM_RIGHT;
        break;

      default:
        position = null;
    }
    return position;
  }

  public int getGravity()
  {
    return gravity;
  }

}

/*
 * Lists the MRAID commands an ad can issue, each with its protocol name and whether it needs a
 * user gesture before it may run.
 */
package com.nornera.android.adclick;

import android.support.annotation.NonNull;

public enum MraidAction
{
  OPEN("open", true),
  CLOSE("close", false),
  EXPAND("expand", true),
  RESIZE("resize", true),
  PLAY_VIDEO("playVideo", true),
  STORE_PICTURE("storePicture", true),
  USE_CUSTOM_CLOSE("useCustomClose", false),
  CREATE_CALENDAR_EVENT("createCalendarEvent", true),
  SET_ORIENTATION_PROPERTIES("setOrientationProperties", false),
  UNSPECIFIED("", false);

  private final String name;
  private final boolean requiresGesture;

  MraidAction(String name, boolean requiresGesture)
  {
    this.name = name;
    this.requiresGesture = requiresGesture;
  }

  @NonNull
  public static MraidAction fromName(String name)
  {
    MraidAction action;
    // Matching is exact and case-sensitive; any unknown name maps to UNSPECIFIED instead of null,
    // though a null name throws NullPointerException from the String switch.
    switch(name) {
      case "open":
        action = OPEN;
        break;

      case "expand":
        action = EXPAND;
        break;

      case "close":
        action = CLOSE;
        break;

      case "resize":
        action = RESIZE;
        break;

      case "setOrientationProperties":
        action = SET_ORIENTATION_PROPERTIES;
        break;

      case "playVideo":
        action = PLAY_VIDEO;
        break;

      case "useCustomClose":
        action = USE_CUSTOM_CLOSE;
        break;

      case "storePicture":
        action = STORE_PICTURE;
        break;

      case "createCalendarEvent":
        action = CREATE_CALENDAR_EVENT;
        break;

      default:
        action = UNSPECIFIED;
        break;

    }
    return action;
  }

  /**
   * True for open, expand, resize, playVideo, storePicture and createCalendarEvent; false for
   * close, useCustomClose, setOrientationProperties and UNSPECIFIED.
   */
  public boolean isRequiresGesture()
  {
    return requiresGesture;
  }

  @Override
  public String toString()
  {
    // Returns the protocol name, so fromName(toString()) gives back the same constant for every
    // value, including UNSPECIFIED with its empty string.
    return this.name;
  }
}

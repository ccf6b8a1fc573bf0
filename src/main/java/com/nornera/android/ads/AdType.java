package com.nornera.android.ads;

import android.content.Context;
import android.content.res.Configuration;

/**
 * The kinds of ads: display (HTML) banners and full screens, native, notification and custom ads.
 */
public enum AdType
{
  DISPLAY_BANNER_SMALL("display_banner_small"),
  DISPLAY_BANNER_SMALL_LANDSCAPE("display_banner_small_landscape"),
  DISPLAY_BANNER_LARGE("display_banner_large"),
  DISPLAY_BANNER_MEDIUM_RECTANGLE("display_banner_medium_rectangle"),
  DISPLAY_BANNER_FULL_IAB("display_banner_full_iab"),
  DISPLAY_BANNER_TABLET("display_banner_tablet"),
  DISPLAY_SMART_BANNER("display_smart_banner"),
  DISPLAY_TILE("display_tile"),
  DISPLAY_FULLSCREEN("display_fullscreen"),
  DISPLAY_FULLSCREEN_LANDSCAPE("display_fullscreen_landscape"),
  DISPLAY_FULLSCREEN_TABLET("display_fullscreen_tablet"),
  DISPLAY_FULLSCREEN_TABLET_LANDSCAPE("display_fullscreen_tablet_landscape"),
  NATIVE_SMALL("native_small"),
  NATIVE_LARGE("native_large"),
  NATIVE_OFFER("native_offer"),
  NOTIFICATION("notification"),
  CUSTOM("custom");

  private final String value;

  AdType(String value)
  {
    this.value = value;
  }

  public String getValue()
  {
    return value;
  }

  public boolean isDisplay()
  {
    return value.startsWith("display_");
  }

  public boolean isNative()
  {
    return value.startsWith("native_");
  }

  public boolean isNotification()
  {
    return this == NOTIFICATION;
  }

  public boolean isCustom()
  {
    return this == CUSTOM;
  }

  public boolean isFullScreen()
  {
    return value.startsWith("display_fullscreen");
  }

  /**
   * The concrete type for this device: a smart banner and a full screen take the size of the screen
   * they are shown on.
   */
  public AdType getFunctionalAdType(Context context)
  {
    Configuration configuration = context.getResources().getConfiguration();
    boolean tablet = configuration.smallestScreenWidthDp >= 600;
    boolean landscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE;

    switch (this)
    {
      case DISPLAY_SMART_BANNER:
        return tablet ? DISPLAY_BANNER_TABLET : landscape ? DISPLAY_BANNER_SMALL_LANDSCAPE : DISPLAY_BANNER_SMALL;
      case DISPLAY_FULLSCREEN:
        return tablet ? (landscape ? DISPLAY_FULLSCREEN_TABLET_LANDSCAPE : DISPLAY_FULLSCREEN_TABLET)
                      : (landscape ? DISPLAY_FULLSCREEN_LANDSCAPE : DISPLAY_FULLSCREEN);
      default:
        return this;
    }
  }
}

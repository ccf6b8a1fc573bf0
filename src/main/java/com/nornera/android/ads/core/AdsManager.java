package com.nornera.android.ads.core;

import com.nornera.android.adclick.AdOverlay;

/**
 * Holds the overlay that AdActivity shows over the app.
 */
public class AdsManager
{
  private static final AdsManager instance = new AdsManager();

  private AdOverlay overlay;

  public static AdsManager getInstance()
  {
    return instance;
  }

  public AdOverlay getOverlay()
  {
    return overlay;
  }

  public void setOverlay(AdOverlay overlay)
  {
    this.overlay = overlay;
  }
}

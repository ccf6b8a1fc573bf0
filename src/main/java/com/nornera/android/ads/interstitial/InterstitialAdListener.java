package com.nornera.android.ads.interstitial;

import com.nornera.android.ads.AdError;

/**
 * Interstitial ads listener.
 */
public abstract class InterstitialAdListener
{

    /**
     * Notifies that the interstitial has been loaded and its ready to serve.
     */
    public void onAdLoaded(InterstitialAdView ad) {}

    /**
     * Notify that the interstitial has failed to load.
     */
    public void onAdFailed(InterstitialAdView ad, AdError adError) {}

    /**
     * Notifies that the interstitial has been closed.
     */
    public void onAdClosed(InterstitialAdView ad) {}

    /**
     * Notifies that a interstitial ad was shown.
     */
    public void onAdShown(InterstitialAdView ad) {}

}

/*
 * Sends click and return-to-app events for one ad to the backend through AdsCore and mirrors each
 * outcome in analytics. registerClick stamps the click time and posts to the ad's click
 * registration URL; on success it also asks AdVisitTracker to refresh geofences.
 * registerBackToApplication depends on that stamp. It sends the time elapsed since the click and
 * refuses to run before a click exists. The ad, the URLs and the stamp can be saved to and
 * restored from a Bundle, so the sequence survives activity recreation. Both calls report to an
 * optional callback, including failures thrown synchronously.
 */
package com.nornera.android.adclick;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.nornera.android.adclick.Features.Feature;
import com.nornera.android.ads.core.AdsCore;
import com.nornera.android.ads.core.ClickUrls;
import com.nornera.android.log.AnalyticsLogger;
import com.nornera.android.log.Logger;
import com.nornera.android.models.Advertisement;
import com.nornera.android.resources.exception.NorneRaException;
import com.nornera.android.resources.exception.UnhandledException;

/**
 * Helper class to assist on the click and backToApplication registration on the backend and
 * logging these events.
 */
public class AdClickTracker
{

  //=======================================================================================
  // Constants & Variables
  //=======================================================================================
  private static final String LOG_TAG = Logger.getTag(AdClickTracker.class);
  private Advertisement ad;
  private ClickUrls clickUrls;
  /**
   * Milliseconds from SystemClock.elapsedRealtime at the last click attempt, with 0 meaning no
   * click yet. The clock counts from boot, so a value restored from a Bundle stays comparable with
   * a fresh reading until the device reboots.
   */
  protected long lastClickTimestamp;

  //=======================================================================================
  // Constructor
  //=======================================================================================
  public AdClickTracker(Advertisement ad, ClickUrls clickUrls)
  {
    this.ad = ad;
    this.clickUrls = clickUrls;
  }

  //=======================================================================================
  // AdClickTracker Public Methods
  //=======================================================================================
  /**
   * Registers a click on the backend and logs the event on the analytics backend.
   */
  public void registerClick(final Context context)
  {
    // With no callback, the outcome is only sent to the backend and to analytics.
    registerClick(context, null);
  }

  /**
   * Registers a click on the backend and logs the event on the analytics backend.
   * This will perform a callback when the click succeeds or fails
   */
  public void registerClick(final Context context, @Nullable final ResponseCallback<Void> callback)
  {
    try
    {
      // Stamped before the request and kept even if the request fails, so a later return is still
      // timed from the attempt.
      lastClickTimestamp = SystemClock.elapsedRealtime();
      AdsCore.register(context, ad.getRegisterClickUrl(), new ResponseCallback<Void>()
      {
        @Override
        public void onSuccess(Void o)
        {
          AnalyticsLogger.forContext(context).logClick(ad.getLogId());
          // Geofences are refreshed only after the backend accepted the click.
          AdVisitTracker.refreshGeofences(context, ad);

          if (callback != null)
          {
            callback.onSuccess(null);
          }
        }

        @Override
        public void onFailure(NorneRaException e)
        {
          // Only unexpected errors reach the error log, but every failure is recorded in
          // analytics.
          if(e instanceof UnhandledException)
          {
            Logger.logError(LOG_TAG, e, Feature.ADS, true);
          }

          AnalyticsLogger.forContext(context).logClickFailure(ad.getLogId(), e);

          if (callback != null)
          {
            callback.onFailure(e);
          }
        }
      });
    }
    catch(Throwable e)
    {
      // A throw here happens before the request's own callback could run, so it is wrapped in
      // UnhandledException and passed to the caller instead.
      Logger.logError(LOG_TAG, e, Feature.ADS, true);
      if (callback != null)
      {
        callback.onFailure(new UnhandledException(e));
      }
    }
  }

  /**
   * Registers a backToApplication on the backend and logs the event on the analytics backend.
   */
  public void registerBackToApplication(final Context context)
  {
    registerBackToApplication(context, null);
  }

  /**
   * Registers a backToApplication on the backend and logs the event on the analytics backend.
   * This will perform a callback when the backToApplication succeeds or fails
   */
  public void registerBackToApplication(final Context context, @Nullable final ResponseCallback<Void> callback)
  {
    try
    {
      // With no callback this case does nothing at all: nothing is sent and nothing is logged.
      if (lastClickTimestamp == 0)
      {
        if (callback != null)
        {
          callback.onFailure(new NorneRaException("Register a click before attempting to register backToApplication"));
        }
      }
      else
      {
        // For example, a click stamped at 120000 ms and a return at 135500 ms send and log 15500
        // ms.
        final long elapsed = SystemClock.elapsedRealtime() - lastClickTimestamp;
        AdsCore.registerBackToApplication(context, ad.getBackToApplicationUrl(), elapsed, new ResponseCallback<Void>()
        {
          @Override
          public void onSuccess(Void o)
          {
            AnalyticsLogger.forContext(context).logBackToApp(ad.getLogId(), elapsed);

            if (callback != null)
            {
              callback.onSuccess(null);
            }

          }

          @Override
          public void onFailure(NorneRaException e)
          {
            if(e instanceof UnhandledException)
            {
              Logger.logError(LOG_TAG, e, Feature.ADS, true);
            }

            AnalyticsLogger.forContext(context).logBackToAppFailure(ad.getLogId(), e);

            if (callback != null)
            {
              callback.onFailure(e);
            }
          }
        });
      }
    }
    catch(Throwable e)
    {
      Logger.logError(LOG_TAG, e, Feature.ADS, true);
      if (callback != null)
      {
        callback.onFailure(new UnhandledException(e));
      }
    }
  }

  public ClickUrls getClickUrls()
  {
    return clickUrls;
  }

  public void saveState(@NonNull Bundle outState)
  {
    outState.putSerializable("ClickedUrls", clickUrls);
    outState.putSerializable("Advertisement", ad);
    // All three values are needed for registerBackToApplication to work after recreation.
    outState.putLong("LastClickTimestamp", lastClickTimestamp);
  }

  public void restoreState(@Nullable Bundle savedInstanceState)
  {
    // A null bundle, or a missing key, leaves the values given to the constructor in place.
    if(savedInstanceState != null)
    {
      if(savedInstanceState.containsKey("Advertisement"))
      {
        ad = (Advertisement)savedInstanceState.getSerializable("Advertisement");
      }
      if(savedInstanceState.containsKey("ClickedUrls"))
      {
        clickUrls = (ClickUrls)savedInstanceState.getSerializable("ClickedUrls");
      }
      if(savedInstanceState.containsKey("LastClickTimestamp"))
      {
        lastClickTimestamp = savedInstanceState.getLong("LastClickTimestamp");
      }
    }
  }

  //=======================================================================================
  // Object Override Methods
  //=======================================================================================
  @Override
  public boolean equals(Object o)
  {
    // Only the ad and its click URLs count, so two trackers for the same ad are equal whatever
    // their click times.
    if(this == o) return true;
    if(o == null || getClass() != o.getClass()) return false;

    final AdClickTracker that = (AdClickTracker)o;

    if(ad != null ? !ad.equals(that.ad) : that.ad != null) return false;
    return !(clickUrls != null ? !clickUrls.equals(that.clickUrls) : that.clickUrls != null);
  }

  @Override
  public int hashCode()
  {
    // Built from the same two fields as equals, with a null field hashing to 0, so equal trackers
    // hash alike.
    int result = clickUrls != null ? clickUrls.hashCode() : 0;
    result = 31 * result + (ad != null ? ad.hashCode() : 0);
    return result;
  }

  @Override
  public String toString()
  {
    return "{" +
      "ad: " + ad +
      ", adClickUrls: " + getClickUrls() +
      '}';
  }
}

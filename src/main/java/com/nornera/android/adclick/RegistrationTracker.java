/*
 * Tracks backend registration of an ad's visualization URL and its additional ids. Each is a key
 * in a map of RegistrationState that starts UNREGISTERED. register sends every entry not already
 * REGISTERED or REGISTERING through AdsCore.register, and the callbacks move it to REGISTERED or
 * FAILURE. A repeated call therefore only resends entries that are unregistered or failed. Only
 * the visualization URL's outcome is logged to analytics; the additional ids are sent silently.
 */
package com.nornera.android.adclick;

import android.content.Context;
import android.support.annotation.NonNull;

import com.nornera.android.adclick.Features.Feature;
import com.nornera.android.ads.core.AdsCore;
import com.nornera.android.log.AnalyticsLogger;
import com.nornera.android.log.Logger;
import com.nornera.android.models.Advertisement;
import com.nornera.android.resources.exception.NorneRaException;
import com.nornera.android.resources.exception.UnhandledException;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Class that deals with the advertisement tracking.
 */
public class RegistrationTracker
{
  private static final String LOG_TAG = Logger.getTag(RegistrationTracker.class);


  //=======================================================================================
  // Constants & Variables
  //=======================================================================================
  private Advertisement ad;

  /**
   * Keyed by the visualization URL and the additional ids, so an id equal to the URL shares its
   * one entry.
   */
  protected Map<String, RegistrationState> registrationStates;

  //=======================================================================================
  // Constructors
  //=======================================================================================
  /**
   * Constructor that requires reference for an Advertisement.
   */
  public RegistrationTracker(@NonNull Advertisement ad)
  {
    this.ad = ad;
    registrationStates = new HashMap<>();
    initStates();
  }

  //=======================================================================================
  // Private Class Methods
  //=======================================================================================
  private void initStates()
  {
    registrationStates.put(ad.getVisualizationUrl(), RegistrationState.UNREGISTERED);

    final Set<String> ids = ad.getAdditionalIds();
    // A null or empty set leaves only the visualization URL entry.
    if(ids != null && !ids.isEmpty())
    {
      for(String id : ids)
      {
        registrationStates.put(id, RegistrationState.UNREGISTERED);
      }
    }
  }

  //=======================================================================================
  // RegistrationTracker Public Methods
  //=======================================================================================
  /**
   * Registers the ad and its additional ids on the backend.
   * @param context - used to access the backend API
   * @return true if the registration of the ad's own id was started
   */
  public boolean register(final Context context)
  {
    try
    {
      final String visualizationUrl = ad.getVisualizationUrl();
      // True only if the main entry was sent by this call. It is false when that entry is already
      // REGISTERED or REGISTERING.
      boolean success = registerOne(context, visualizationUrl, new ResponseCallback<Void>()
      {
        @Override
        public void onSuccess(Void value)
        {
          registrationStates.put(visualizationUrl, RegistrationState.REGISTERED);
          AnalyticsLogger.forContext(context).logRegistration(ad.getLogId());
        }

        @Override
        public void onFailure(NorneRaException e)
        {
          if(e instanceof UnhandledException)
          {
            Logger.logError(LOG_TAG, e, Feature.ADS, true);
          }

          registrationStates.put(visualizationUrl, RegistrationState.FAILURE);
          AnalyticsLogger.forContext(context).logRegistrationFailure(ad.getLogId(), e);
        }
      });

      // Register each one of the additional ids silently
      for(final String key : registrationStates.keySet())
      {
        // The loop also visits the visualization URL. Its entry was just set to REGISTERING, so it
        // is skipped unless its callback has already moved it on.
        registerOne(context, key, new ResponseCallback<Void>()
        {
          @Override
          public void onSuccess(Void value)
          {
            registrationStates.put(key, RegistrationState.REGISTERED);
          }

          @Override
          public void onFailure(NorneRaException e)
          {
            registrationStates.put(key, RegistrationState.FAILURE);
          }
        });
      }

      return success;
    }
    catch(Throwable e)
    {
      // Marking the main entry FAILURE lets the next register call send it again.
      registrationStates.put(ad.getVisualizationUrl(), RegistrationState.FAILURE);
      Logger.logError(LOG_TAG, e);
      return false;
    }
  }

  private boolean registerOne(Context context, String id, ResponseCallback<Void> callback)
  {
    RegistrationState state = registrationStates.get(id);

    boolean calledAdsCore = false;
    // An id missing from the map gives a null state and is still sent. For example, with the main
    // entry REGISTERED and one extra id at FAILURE, a call resends only that id and returns false.
    if(state != RegistrationState.REGISTERED && state != RegistrationState.REGISTERING)
    {
      // Marked before the request, so a second register call before the callback arrives does not
      // send it twice.
      registrationStates.put(id, RegistrationState.REGISTERING);
      AdsCore.register(context, id, callback);
      calledAdsCore = true;
    }

    return calledAdsCore;
  }
}

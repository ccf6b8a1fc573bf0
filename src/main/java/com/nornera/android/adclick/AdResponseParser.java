/*
 * Turns server JSON into typed ad models and per-placement configuration. parseAd picks a model
 * class by ad type, validates it, and reports validation failures as InvalidMappingException.
 * parseConfig reads a config object and persists it under a key derived from the request params.
 * restoreConfig first tries that path on an error's extras and otherwise reloads the config last
 * saved under the same key.
 */
package com.nornera.android.adclick;

import android.content.Context;
import android.support.annotation.Nullable;

import com.nornera.android.ads.AdType;
import com.nornera.android.ads.core.AdConfig;
import com.nornera.android.ads.core.StandardAdConfig;
import com.nornera.android.ads.nativeads.NativeAdConfig;
import com.nornera.android.exception.AdvertisementException;
import com.nornera.android.models.Advertisement;
import com.nornera.android.models.CustomAdvertisement;
import com.nornera.android.models.DisplayAdvertisement;
import com.nornera.android.models.HtmlAdvertisement;
import com.nornera.android.models.NativeAdvertisement;
import com.nornera.android.models.exceptions.InvalidMappingException;
import com.nornera.android.resources.exception.NorneRaException;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdResponseParser
{

  public static <T extends Advertisement> T parseAd(JSONObject json, AdType adType) throws InvalidMappingException
  {
    try
    {
      // The result is cast unchecked to T, so the caller's expected type must match the model
      // class chosen below, or a ClassCastException follows where it is used.
      T ad;

      // The checks run in this order, and the first true predicate decides the model class.
      if (adType.isDisplay())
      {
        ad = (T) new DisplayAdvertisement(json, adType);
        AdValidator.validateDisplayAd((DisplayAdvertisement) ad);
      }
      else if (adType.isNative())
      {
        ad = (T) new NativeAdvertisement(json, adType);
        AdValidator.validateNativeAd((NativeAdvertisement) ad);
      }
      else if (adType.isNotification())
      {
        ad = (T) new HtmlAdvertisement(json, adType);
        AdValidator.validateNotificationAd((HtmlAdvertisement) ad);
      }
      else if (adType.isCustom())
      {
        ad = (T) new CustomAdvertisement(json, adType);
        AdValidator.validateCustomAd((CustomAdvertisement) ad);
      }
      else
      {
        throw new InvalidMappingException("Unsupported AdType received: " + adType);
      }

      return ad;

    }
    catch (AdvertisementException e)
    {
      // Validation errors keep their message and become the cause of the mapping exception.
      throw new InvalidMappingException(e.getMessage(), e);
    }
  }

  @Nullable
  public static <T> T parseConfig(Context context, JSONObject json, AdRequestParams params) throws JSONException, InvalidMappingException
  {
    // Interstitial, notification and custom requests, a null body, and a body without a config key
    // all yield null without touching storage.
    if (params.isInterstitial()
        || params.getAdType().isNotification()
        || params.getAdType().isCustom()
        || json == null
        || !json.has("config"))
    {
      return null;
    }

    AdConfig config;

    // getJSONObject throws JSONException if config is present but is not a JSON object.
    JSONObject configJson = json.getJSONObject("config");
    if (params.isNativeListConfigEnabled()) {
      config = new NativeAdConfig(configJson);
    }
    else {
      config = new StandardAdConfig(configJson);
    }

    config.save(context, AdConfig.getStorageKey(context, params));
    return (T) config;
  }

  @Nullable
  public static <T> T restoreConfig(Context context, NorneRaException e, AdRequestParams params) throws JSONException, InvalidMappingException
  {
    // Extras from the failed request are tried first; if they hold a usable config, it is saved
    // again and returned.
    AdConfig config = parseConfig(context, e.getExtras(), params);
    if (config == null) {
      String key = AdConfig.getStorageKey(context, params);

      if (params.isNativeListConfigEnabled()) {
        NativeAdConfig nativeConfig = new NativeAdConfig();
        // restore reports whether anything was stored under the key; a false result gives null,
        // not an empty config.
        config = nativeConfig.restore(context, key) ? nativeConfig : null;
      } else {
        StandardAdConfig standardConfig = new StandardAdConfig();
        config = standardConfig.restore(context, key) ? standardConfig : null;
      }
    }
    return (T) config;
  }

}

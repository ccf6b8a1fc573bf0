/*
 * Holds the settings for one ad request (ad type, timeout, interstitial flag and optional location
 * extender) and serialises them into the JSON body sent for an ad, together with device,
 * user-agent and request data. Callers construct it, may set the extender and interstitial flag,
 * and then call toJson; the timeout getters are read separately. Any JSONException during
 * serialisation surfaces as InvalidMappingException.
 */
package com.nornera.android.adclick;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.nornera.android.ads.AdRequest;
import com.nornera.android.ads.AdType;
import com.nornera.android.models.Category;
import com.nornera.android.models.LocationResult;
import com.nornera.android.models.exceptions.InvalidMappingException;
import com.nornera.android.profile.DeviceInfo;
import com.nornera.android.profile.UserProfile;

import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdRequestParams
{

  private final AdType adType;
  private int timeout;
  private TimeUnit timeUnit;
  private AdRequest request;
  private boolean interstitial;

  private LocationResult extender;

  public AdRequestParams(AdType adType, @Nullable AdRequest request)
  {
    // Defaults to a 7-second timeout.
    this(adType, request, 7, TimeUnit.SECONDS);
  }

  public AdRequestParams(AdType adType, @Nullable AdRequest request, int timeout)
  {
    this(adType, request, timeout, TimeUnit.SECONDS);
  }

  public AdRequestParams(@NonNull AdType adType, @Nullable AdRequest request, int timeout, TimeUnit timeUnit)
  {
    this.adType = adType;
    this.timeout = timeout;
    this.timeUnit = timeUnit;
    // A null request is replaced by an empty AdRequest, so request is non-null for every instance
    // built here and toJson always writes the request section.
    this.request = request == null ? new AdRequest() : request;
  }

  public JSONObject toJson(Context context) throws InvalidMappingException
  {
    try
    {
      // Set only when categories, keywords or a query are present; it decides whether the locale
      // is sent.
      boolean networkParams = false;
      JSONObject json = new JSONObject();

      // Profile
      DeviceInfo.fillCachedInfo(context, json);
      // UA
      json.putOpt("ua", UserAgent.get(context));

      // Ad type
      json.put("type", adType.getFunctionalAdType(context).getValue());

      // Ad visit tracker
      if (AdVisitTracker.isEnabled(context))
      {
        json.put("visit_tracker", true);
      }

      // Screen Size
      if (adType.isFullScreen() || adType.isNotification())
      {
        // Screen dimensions are sent only with full-screen or notification types; other types omit
        // unit_width and unit_height.
        com.nornera.android.models.Size size = ScreenUtils.getScreenSize(context);
        json.put("unit_width", size.getWidth());
        json.put("unit_height", size.getHeight());
      }

      // Extender
      if (extender != null)
      {
        extender.fillJson(json);
      }

      // Ad Request
      if (request != null)
      {
        // Request agent
        json.putOpt("req_agent", request.getRequestAgent());

        // User profile
        UserProfile profile = request.getUserProfile();

        // A missing or invalid request profile falls back to the saved profile; if that is also
        // missing or invalid, no profile fields are written.
        if (profile == null || !profile.isValid())
        {
          profile = UserProfile.getSavedProfile(context);
        }

        if (profile != null && profile.isValid())
        {
          profile.parseToJSON(json);
        }

        // Categories, Keywords, Query and Locale
        if (!Preconditions.isEmpty(request.getCategories()))
        {
          networkParams = true;
          JSONArray interests = new JSONArray();

          for (Category category : request.getCategories())
          {
            interests.put(category.getId());
          }

          json.put("categories", interests);
        }

        if (!Preconditions.isEmpty(request.getKeywords()))
        {
          networkParams = true;
          JSONArray keywords = new JSONArray();
          for (String keyword : request.getKeywords())
          {
            keywords.put(keyword);
          }
          json.put("keywords", keywords);
        }

        // Tags and test HTML are sent but do not set networkParams, so on their own they never
        // cause the locale to be sent.
        if (!Preconditions.isEmpty(request.getTags()))
        {
          JSONArray tags = new JSONArray();

          for (String tag : request.getTags())
          {
            tags.put(tag);
          }

          json.put("tags", tags);
        }

        if (!Preconditions.isEmpty(request.getQuery()))
        {
          json.put("query", request.getQuery());
          networkParams = true;
        }

        if (!Preconditions.isEmpty(request.getTestHtml()))
        {
          json.put("thtml", request.getTestHtml());
        }

        // Only send locale if we have a query, keywords or categories
        if (networkParams && request.getLocale() != null)
        {
          LocaleUtils.putLocale(request.getLocale(), json);
        }

        // Tagged for children
        json.put("tagged_child", request.getTaggedForChildren());

        if (request.isNativeListConfigEnabled())
        {
          // The key is written only when the flag is true, so the JSON either carries
          // native_list_conf=true or omits it.
          json.putOpt("native_list_conf", request.isNativeListConfigEnabled());
        }

        // Creative id
        if (request.getCreativeId() != null)
        {
          json.putOpt("cp_id", request.getCreativeId());
          // Any creative id also adds dev=false to the body.
          json.putOpt("dev", false);
        }

        // Interstitial flag
        json.put("inters", interstitial);

      }

      return json;
    }
    catch (JSONException e)
    {
      // The original JSONException is kept as the cause.
      throw new InvalidMappingException("AdRequestParam json parser has failed", e);
    }
  }

  /**
   * Setting null removes the extender; its fields are added only on the next toJson call.
   */
  public void setExtender(LocationResult extender)
  {
    this.extender = extender;
  }

  /**
   * Returns the int timeout widened to long; read it with getTimeUnit, for example the
   * two-argument constructor gives 7 and SECONDS.
   */
  public long getTimeout()
  {
    return timeout;
  }

  public AdType getAdType()
  {
    return adType;
  }

  @Nullable
  public String getRequestAgent()
  {
    return request != null ? request.getRequestAgent() : null;
  }

  public TimeUnit getTimeUnit()
  {
    return timeUnit;
  }

  @Nullable
  public String getAdUnitId()
  {
    return request != null ? request.getAdUnitId() : null;
  }

  /**
   * True only when the request's native list config flag is set; AdResponseParser uses it to
   * choose NativeAdConfig over StandardAdConfig.
   */
  public boolean isNativeListConfigEnabled()
  {
    return request != null && request.isNativeListConfigEnabled();
  }

  public boolean isInterstitial()
  {
    return interstitial;
  }

  /**
   * Must be called before toJson to affect the inters key; a true value also makes parseConfig
   * skip config parsing.
   */
  public void setInterstitial(boolean interstitial)
  {
    this.interstitial = interstitial;
  }

}

package com.nornera.android.ads.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.nornera.android.adclick.AdRequestParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The server's "config" of an ad unit, kept per unit and type so that it outlives a failed request.
 */
public abstract class AdConfig
{
  private static final String PREFERENCES = "in.ubee.api.ads.AdConfig";

  protected JSONObject json;

  protected AdConfig()
  {
    json = new JSONObject();
  }

  protected AdConfig(JSONObject json)
  {
    this.json = json;
  }

  public static String getStorageKey(Context context, AdRequestParams params)
  {
    return params.getAdUnitId() + "#" + params.getAdType().getFunctionalAdType(context).getValue()
        + (params.isNativeListConfigEnabled() ? "#list" : "");
  }

  public void save(Context context, String key)
  {
    getPreferences(context).edit().putString(key, json.toString()).apply();
  }

  public boolean restore(Context context, String key)
  {
    String saved = getPreferences(context).getString(key, null);
    if (saved != null)
    {
      try
      {
        json = new JSONObject(saved);
        return true;
      }
      catch (JSONException e)
      {
        return false;
      }
    }
    return false;
  }

  private static SharedPreferences getPreferences(Context context)
  {
    return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
  }
}

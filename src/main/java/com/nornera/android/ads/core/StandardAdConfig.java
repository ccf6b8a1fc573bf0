package com.nornera.android.ads.core;

import org.json.JSONObject;

/**
 * The config of a single ad view.
 */
public class StandardAdConfig extends AdConfig
{
  public StandardAdConfig()
  {
  }

  public StandardAdConfig(JSONObject json)
  {
    super(json);
  }
}

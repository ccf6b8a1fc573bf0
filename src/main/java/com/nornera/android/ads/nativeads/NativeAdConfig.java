package com.nornera.android.ads.nativeads;

import com.nornera.android.adclick.AdapterSource;
import com.nornera.android.ads.core.AdConfig;

import org.json.JSONObject;

/**
 * The config of native ads in a list: the row of the first ad ("first_position") and the rows of the
 * app between two ads ("interval").
 */
public class NativeAdConfig extends AdConfig
{
  public NativeAdConfig()
  {
  }

  public NativeAdConfig(JSONObject json)
  {
    super(json);
  }

  /**
   * @return whether the row at this position of the list with its ads is an ad
   */
  public boolean isAdPosition(int position)
  {
    int first = json.optInt("first_position", -1);
    int interval = json.optInt("interval", 0);

    return first >= 0 && position >= first
        && (interval > 0 ? (position - first) % (interval + 1) == 0 : position == first);
  }

  /**
   * @return the rows of the list: the app's rows (through its adapter's wrapper) and the ads placed among them
   */
  public int getItemCount(AdapterSource source)
  {
    int total = source.getCount();
    for (int position = 0; position < total; position++)
    {
      if (isAdPosition(position))
      {
        total++;
      }
    }
    return total;
  }
}

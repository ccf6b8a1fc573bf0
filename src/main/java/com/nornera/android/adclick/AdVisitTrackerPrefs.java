/*
 * Persists the visit-tracking enabled flag in a private SharedPreferences file; the flag is off
 * until set.
 */
package com.nornera.android.adclick;

import android.content.Context;
import android.content.SharedPreferences;

public class AdVisitTrackerPrefs
{
  static final String SHARED_PREFS_KEY = "in.ubee.api.notification.AdVisitTrackerConfig";

  static final String ENABLED_KEY = "enabled";

  public static boolean isEnabled(Context context)
  {
    return getPreferences(context).getBoolean(ENABLED_KEY, false);
  }

  public static void setEnabled(Context context, boolean enabled)
  {
    // apply changes the in-memory value at once and writes to disk in the background, so an
    // isEnabled call right after sees the new value.
    getPreferences(context).edit().putBoolean(ENABLED_KEY, enabled).apply();
  }

  private static SharedPreferences getPreferences(Context context)
  {
    return context.getSharedPreferences(SHARED_PREFS_KEY, Context.MODE_PRIVATE);
  }
}

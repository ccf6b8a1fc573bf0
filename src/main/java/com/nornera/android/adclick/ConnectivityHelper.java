/*
 * Looks up the system ConnectivityManager and returns its active network info, which Android gives
 * as null when no default network is up.
 */
package com.nornera.android.adclick;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class ConnectivityHelper
{

  public ConnectivityHelper()
  {
    super();
  }

  public static NetworkInfo getNetworkInfo(Context context)
  {
    ConnectivityManager cm = (ConnectivityManager) context
        .getSystemService(Context.CONNECTIVITY_SERVICE);

    return cm.getActiveNetworkInfo();
  }
}

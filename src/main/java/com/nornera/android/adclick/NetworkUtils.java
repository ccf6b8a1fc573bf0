/*
 * Answers whether the device has an active network that is connected or still connecting,
 * optionally requiring it to be wifi. For callers that must be online, it turns a missing
 * connection into a NetworkException. Each entry point passes the context to
 * Preconditions.checkNotNull before reaching ConnectivityManager.
 */
package com.nornera.android.adclick;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils
{

  public static boolean isConnected(Context context)
  {
    Preconditions.checkNotNull(context, "Context");
    NetworkInfo activeNetworkInfo = getActiveNetworkInfo(context);
    // A null active network, which Android reports when no default network is up, counts as not
    // connected; a network that is still connecting already counts as connected.
    return ((activeNetworkInfo != null) && activeNetworkInfo.isConnectedOrConnecting());
  }

  public static boolean isWifiConnected(Context context)
  {
    Preconditions.checkNotNull(context, "Context");
    NetworkInfo activeNetworkInfo = getActiveNetworkInfo(context);
    return ((activeNetworkInfo != null) && (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) && activeNetworkInfo.isConnectedOrConnecting());
  }

  private static NetworkInfo getActiveNetworkInfo(Context context)
  {
    Preconditions.checkNotNull(context, "Context");
    ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
    return connectivityManager.getActiveNetworkInfo();
  }

  public static void requireConnected(Context context) throws NetworkException
  {
    Preconditions.checkNotNull(context, "Context");
    if (!isConnected(context))
    {
      throw new NetworkException();
    }
  }

}

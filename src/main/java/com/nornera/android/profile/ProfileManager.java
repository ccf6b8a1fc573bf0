package com.nornera.android.profile;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.nornera.android.adclick.IntentHelper;
import com.nornera.android.adclick.ManifestValidator;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Tells whether an app on the device opens a url.
 */
public final class ProfileManager
{
  /**
   * @return true if an app opens the url; for a web url, an app other than a browser (the mini browser
   * shows the web urls that no such app opens)
   */
  public static boolean canOpen(Context context, String url)
  {
    PackageManager packageManager = context.getPackageManager();
    List<ResolveInfo> handlers = packageManager.queryIntentActivities(IntentHelper.createIntent(context, url), 0);

    if (ManifestValidator.isHttpUrl(url))
    {
      Set<String> browsers = new HashSet<>();
      for (ResolveInfo browser : packageManager.queryIntentActivities(new Intent(Intent.ACTION_VIEW, Uri.parse("http://")), 0))
      {
        browsers.add(browser.activityInfo.packageName);
      }
      for (ResolveInfo handler : handlers)
      {
        if (!browsers.contains(handler.activityInfo.packageName))
        {
          return true;
        }
      }
      return false;
    }

    return !handlers.isEmpty();
  }
}

/*
 * Reports which device features an ad may use, as a map from NativeFeature to a boolean. Calendar,
 * picture storage, telephone and SMS support are computed once from the first usable context and
 * kept in a static cache. Inline video is computed anew on each getSupportedFeatures call because
 * it depends on the given activity and view.
 */
package com.nornera.android.adclick;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;

import com.nornera.android.profile.IntentResolver;

import java.util.HashMap;

public final class DeviceCapabilities
{
  private static HashMap<NativeFeature, Boolean> featureCache;

  /**
   * @return True if the system has the calendar provider (CalendarContract, API 14).
   */
  public static boolean isCalendarSupported(Context context)
  {
    // Decided only by the API level; the context is not consulted.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static boolean isInlineVideoSupported(Activity activity, View adView)
  {
    // Returns false below API 12 (HONEYCOMB_MR1) or when either argument is null.
    if (activity == null || adView == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR1)
    {
      return false;
    }

    // Walks up the view hierarchy; any view without hardware acceleration disables inline video.
    while (adView.isHardwareAccelerated())
    {
      // A parent that is not a View means the root was reached with every view on the way
      // accelerated, so the window's hardware-acceleration flag decides.
      if (!(adView.getParent() instanceof View))
      {
        return activity.getWindow() != null && JsonUtils.hasFlag(activity.getWindow().getAttributes().flags, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
      }
      adView = (View) adView.getParent();
    }
    return false;
  }

  /**
   * @return True if a picture can be stored: the external storage is writable and the application may write to it.
   */
  public static boolean isStorePictureSupported(Context context)
  {
    return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
        && ManifestValidator.hasWriteStoragePermission(context);
  }

  public static boolean isTelSupported(Context context)
  {
    Intent telIntent = new Intent(Intent.ACTION_DIAL);

    // An empty tel: URI is enough to ask whether any activity handles the dial action.
    telIntent.setData(Uri.parse("tel:"));

    return IntentResolver.canResolve(context, telIntent);
  }

  public static boolean isSmsSupported(Context context)
  {
    Intent smsIntent = new Intent(Intent.ACTION_VIEW);

    smsIntent.setData(Uri.parse("sms:"));

    return IntentResolver.canResolve(context, smsIntent);
  }

  public static HashMap<NativeFeature, Boolean> getSupportedFeatures(Activity activity, View adView)
  {
    // The cache is filled on the first call that has an activity or view and is never refreshed,
    // so later contexts do not change these four entries.
    if (featureCache == null)
    {
      Context context;

      if (activity != null) {
        context = activity;
      }
      else if (adView != null)
      {
        context = adView.getContext();
      }
      else
      {
        // Before the cache exists, a call with neither activity nor view returns null; once it
        // exists, such a call returns the cached entries with inline video false.
        return null;
      }

      featureCache = new HashMap<>(NativeFeature.values().length);
      featureCache.put(NativeFeature.CALENDAR, isCalendarSupported(context));
      featureCache.put(NativeFeature.STORE_PICTURE, isStorePictureSupported(context));
      featureCache.put(NativeFeature.TEL, isTelSupported(context));
      featureCache.put(NativeFeature.SMS, isSmsSupported(context));
    }
    // Inline video depends on the given activity and view, so it is not cached
    HashMap<NativeFeature, Boolean> features = new HashMap<>(featureCache);
    // The copy keeps INLINE_VIDEO out of the shared cache.
    features.put(NativeFeature.INLINE_VIDEO, isInlineVideoSupported(activity, adView));

    return features;
  }
}

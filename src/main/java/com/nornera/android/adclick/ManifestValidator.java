/*
 * Checks at runtime that the host app is set up for the SDK. It covers a supported Android
 * version, registered app ids for ads or maps, and manifest declarations of permissions, the
 * service, the ad activity and the receiver, plus required libraries on the classpath. The
 * require* methods throw InvalidAndroidSDKVersion or UnauthorizedException. The check* methods
 * only log through Logger, and when a missing item is required they also call report() on
 * Feature.SDK or Feature.ADS. checkReceiver only logs. Emptiness tests come from the Preconditions
 * base class.
 */
package com.nornera.android.adclick;

import android.Manifest.permission;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.hardware.SensorManager;
import android.os.Build;
import android.webkit.URLUtil;

import com.nornera.android.NorneRaReceiver;
import com.nornera.android.NorneRaService;
import com.nornera.android.adclick.Features.Feature;
import com.nornera.android.ads.AdActivity;
import com.nornera.android.core.communication.AppIdModel;
import com.nornera.android.core.communication.PersistentModel;
import com.nornera.android.exception.InvalidAndroidSDKVersion;
import com.nornera.android.log.Logger;

import java.util.List;
import java.util.Locale;

public final class ManifestValidator extends Preconditions
{
  /**
   * These two permissions are logged as errors and reported whenever they are missing, whatever
   * required flag is passed to checkPermissions.
   */
  private static final String[] requiredPermissions = new String[]
      {
          permission.INTERNET,
          permission.ACCESS_NETWORK_STATE
      };

  public static void requireAdsRegistration(Context context)
      throws InvalidAndroidSDKVersion, UnauthorizedException
  {
    // The SDK version check comes first, so on an unsupported device InvalidAndroidSDKVersion is
    // thrown before the ids are looked at.
    checkSdkVersion();
    if (!isAdsRegistered(context))
    {
      throw new UnauthorizedException("You must register your application for ads before using this service");
    }
  }

  public static boolean isAdsRegistered(Context ctx)
  {
    // Reads the ads ids through ApplicationIds and applies the matching isRegistered overload to
    // them.
    return isRegistered(ApplicationIds.getAdsIds(ctx));
  }

  /**
   * Throws an {@link UnauthorizedException} unless the given model holds both ids.
   * @param model PersistentModel with the application ids
   *
   * @throws InvalidAndroidSDKVersion
   * @throws UnauthorizedException
   */
  public static void requireRegistration(PersistentModel model)
      throws UnauthorizedException, InvalidAndroidSDKVersion
  {
    checkSdkVersion();
    if (!isRegistered(model))
    {
      throw new UnauthorizedException("You must register your application " +
          "with an id before using this service");
    }
  }

  /**
   * Throws an {@link UnauthorizedException} unless the given model holds an appId.
   * @param model AppId Model with/without appId
   *
   * @throws InvalidAndroidSDKVersion
   * @throws UnauthorizedException
   */
  public static void requireAppId(AppIdModel model)
      throws UnauthorizedException, InvalidAndroidSDKVersion
  {
    checkSdkVersion();
    if (!isRegistered(model))
    {
      throw new UnauthorizedException("You must register your application " +
          "with an id before using this service");
    }
  }

  public static void requireMapsRegistration(Context ctx)
      throws InvalidAndroidSDKVersion, UnauthorizedException
  {
    checkSdkVersion();
    if (!isRegistered(ApplicationIds.getMapsIds(ctx)))
    {
      throw new UnauthorizedException("You must register your application " +
          "for maps before using this service");
    }
  }

  /**
   * Checks whether a given {@link Context} is registered neither for ads nor for maps.
   * @param context The current {@link Context}.
   *
   * @return True if both the ads and the maps ids are missing.
   */
  public static boolean isUnregistered(Context context)
  {
    return !isRegistered(ApplicationIds.getAdsIds(context)) && !isRegistered(ApplicationIds.getMapsIds(context));
  }

  public static boolean isRegistered(PersistentModel model)
  {
    // A null model, or an empty appId or appSecret, counts as not registered; both values are
    // needed.
    return model != null && !isEmpty(model.getAppId()) && !isEmpty(model.getAppSecret());
  }

  public static boolean isRegistered(AppIdModel model)
  {
    // Only the appId is needed here; unlike the PersistentModel overload, no secret is checked.
    return model != null && !isEmpty(model.getAppId());
  }

  public static void checkSdkVersion() throws InvalidAndroidSDKVersion
  {
    if (!isSdkVersionSupported())
    {
      // On an API 10 device, for instance, the message reads "Minimum: 14, Current 10", since
      // ICE_CREAM_SANDWICH is API level 14.
      String msg = String.format(Locale.US, "This device SDK version is below the minimum required version. Minimum: %s, Current %s", Build.VERSION_CODES.ICE_CREAM_SANDWICH, Build.VERSION.SDK_INT);
      throw new InvalidAndroidSDKVersion(msg);
    }
  }

  /**
   * Checks whether the current device OS version is supported by InLoco Media or not.
   *
   * @return True if the OS version is supported.
   */
  public static boolean isSdkVersionSupported()
  {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
  }

  /**
   * Validates if the installed application has declared the {@link NorneRaService}. The check
   * is performed using the Android package manager.
   *
   * @param context The current {@link Context}.
   *
   * @return True if the installed application has registered the service, or false otherwise.
   */
  public static boolean hasInLocoService(Context context)
  {
    // An explicit Intent for the service class resolves only when the manifest declares that
    // service, so any match means it is present.
    return context.getPackageManager().queryIntentServices(
        new Intent(context, NorneRaService.class),
        PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
  }

  /**
   * Checks whether the current application's manifest has all the required permissions,
   * the service and the ad activity.
   *
   * @param context The current {@link Context}.
   * @param required whether the wifi and location permissions and the service are required
   * @param activities whether the AdActivity declaration is checked
   */
  public static void checkManifest(Context context, boolean required, boolean activities)
  {
    // Runs permissions, then service, then activities; each step only logs and reports, so all
    // three run even when an earlier one finds a problem.
    checkPermissions(context, required);
    checkService(context, required);
    checkActivities(context, activities);
  }

  public static void checkService(Context context, boolean required)
  {
    if (!hasInLocoService(context))
    {
      // A missing service is an error plus an SDK report only when required; otherwise it is just
      // a warning.
      if(required)
      {
        Feature.SDK.report();
        Logger.error("Missing required Service: " + NorneRaService.class.getName() +
                      ". It's required to include the service in your AndroidManifest file");
      }
      else
      {
        Logger.warning("Missing optional Service: " + NorneRaService.class.getName() +
                      ". It's recommended to include the service in your AndroidManifest file for better performance");
      }
    }
  }

  public static void checkPermissions(Context context, boolean required)
  {
    for (String requiredPermission : requiredPermissions)
    {
      if (!hasPermission(context, requiredPermission))
      {
        Feature.SDK.report();
        Logger.error("Missing required permission: " + requiredPermission +
                      ". It's required to include the permission in your AndroidManifest file");
      }
    }

    // The wifi-state, change-wifi and location permissions follow the required flag: an error plus
    // an SDK report when required, a warning otherwise.
    if(!hasWifiStatePermission(context))
    {
      if(required)
      {
        Logger.error("Missing required permission: " + permission.ACCESS_WIFI_STATE +
                      ". It's required to include the permission in your AndroidManifest file");
        Feature.SDK.report();
      }
      else
      {
        Logger.warning("Missing optional permission: " + permission.ACCESS_WIFI_STATE +
                      ". It's recommended to include the permission in your AndroidManifest file for better performance");
      }
    }

    if(!hasChangeWifiPermission(context))
    {
      if(required)
      {
        Logger.error("Missing required permission: " + permission.CHANGE_WIFI_STATE +
                      ". It's required to include the permission in your AndroidManifest file");
        Feature.SDK.report();
      }
      else
      {
        Logger.warning("Missing optional permission: " + permission.CHANGE_WIFI_STATE +
                      ". It's recommended to include the permission in your AndroidManifest file for better performance");
      }
    }

    // From Android M on, location is granted at runtime, so a declared but not yet granted
    // permission would read as missing. The check therefore runs only on older versions, where
    // either fine or coarse location is enough.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
    {
      if (!hasPermission(context, permission.ACCESS_FINE_LOCATION) &&
              !hasPermission(context, permission.ACCESS_COARSE_LOCATION))
      {
        if(required)
        {
          Logger.error("Missing required permission: " + permission.ACCESS_FINE_LOCATION + " | " + permission.ACCESS_COARSE_LOCATION +
                        ". It's required to include either permission in your AndroidManifest file");
          Feature.SDK.report();
        }
        else
        {
          Logger.warning("Missing optional permission: " + permission.ACCESS_FINE_LOCATION + " | " + permission.ACCESS_COARSE_LOCATION +
                        ". It's recommended to include either permission in your AndroidManifest file for better performance");
        }
      }
    }
  }

  public static boolean hasWifiStatePermission(Context context)
  {
    return hasPermission(context, permission.ACCESS_WIFI_STATE);
  }

  public static boolean hasChangeWifiPermission(Context context)
  {
    return hasPermission(context, permission.CHANGE_WIFI_STATE);
  }

  public static void checkActivities(Context context, boolean required)
  {
    // With required false, nothing is checked at all.
    if(required)
    {
      boolean adActivityExists = false;
      PackageManager pm = context.getPackageManager();

      PackageInfo pi;
      try
      {
        // GET_ACTIVITIES fills pi.activities. It is null when the package declares no activities,
        // which falls through to the missing-activity error.
        pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);

        if (pi.activities != null)
        {
          for (ActivityInfo ai : pi.activities)
          {
            // Matches the exact class name, so an activity declared under another name does not
            // count.
            if (AdActivity.class.getName().equals(ai.name))
            {
              adActivityExists = true;
              break;
            }
          }
        }
      }
      catch (PackageManager.NameNotFoundException e)
      {
        // If the app's own package cannot be found, the check ends quietly with no log and no
        // report.
        return;
      }

      if (!adActivityExists)
      {
        Feature.ADS.report();
        Logger.error("Missing required Activity: " + AdActivity.class.getName() +
                      ". Have you declared the AdActivity in your AndroidManifest file?");
      }
    }
  }

  /**
   * Returns true only when exactly one receiver answers an explicit Intent for NorneRaReceiver and
   * its class is exactly NorneRaReceiver. Every other case logs an error and returns false,
   * without a Feature report.
   */
  public static boolean checkReceiver(Context context)
  {
    List<ResolveInfo> resolveInfoList = context.getPackageManager()
        .queryBroadcastReceivers(new Intent(context, NorneRaReceiver.class),
                                 PackageManager.GET_INTENT_FILTERS);

    boolean error = false;
    switch (resolveInfoList.size())
    {
      case 0:
      {
        error = true;
        Logger.error(NorneRaReceiver.class.getName() + " receiver not found. " +
                      "Did you declared the NorneRaReceiver in your AndroidManifest file?");
        break;
      }
      case 1:
      {
        ResolveInfo info = resolveInfoList.get(0);
        String className = info.activityInfo.name;
        try
        {
          // Loads the declared class so it can be compared by identity; a subclass of
          // NorneRaReceiver fails the equals test.
          Class receiverClass = Class.forName(className);
          if (!NorneRaReceiver.class.equals(receiverClass))
          {
            error = true;
            Logger.error(className + " must be of type " + NorneRaReceiver.class.getName() +
                          ". Fix it and good luck!");
          }
        }
        catch (ClassNotFoundException e)
        {
          error = true;
          Logger.error(className + " not found. Check the name of the NorneRaReceiver " +
                        "declared in your AndroidManifest file.");
        }
        break;
      }
      default:
      {
        error = true;
        Logger.error("There is more than one NorneRaReceiver declared in your " +
                      "AndroidManifest file for the same intent filter.");
        break;
      }
    }

    return !error;
  }

  public static boolean hasVibratePermission(Context context)
  {
    return context.checkCallingOrSelfPermission(permission.VIBRATE)
        == PackageManager.PERMISSION_GRANTED;
  }

  public static boolean hasWriteStoragePermission(Context context)
  {
    return context.checkCallingOrSelfPermission(permission.WRITE_EXTERNAL_STORAGE)
        == PackageManager.PERMISSION_GRANTED;
  }

  /**
   * Logs a configuration error if the Android Support v4 or the Protocol Buffers
   * library is missing.
   */
  public static void checkLibraries()
  {
    // Android support library V4
    try
    {
      // Probing a class by name tells whether the library is on the classpath. Each library is
      // checked on its own, so both can be logged and reported.
      Class.forName("android.support.v4.util.LruCache");
    }
    catch (ClassNotFoundException e)
    {
      Logger.error("Configuration error: Missing required library 'Android " +
                    "Support v4'");
      Feature.SDK.report();
    }

    // Protocol Buffers Java implementation
    try
    {
      Class.forName("com.google.protobuf.GeneratedMessage");
    }
    catch (ClassNotFoundException e)
    {
      Logger.error("Configuration error: Missing required library 'Protocol Buffers'");
      Feature.SDK.report();
    }
  }

  public static boolean hasPermission(Context context, String permission)
  {
    // checkCallingOrSelfPermission passes if either the current IPC caller or this app holds the
    // permission; outside an IPC call, that is just this app.
    return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
  }

  public static boolean hasSensor(Context context, int type)
  {
    // getDefaultSensor returns null when the device has no sensor of the given type.
    return ((SensorManager) context.getSystemService(Context.SENSOR_SERVICE))
        .getDefaultSensor(type) != null;
  }

  public static boolean isHttpUrl(String url)
  {
    return URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url);
  }
}

/*
 * Gathers device, app, locale and network attributes for ad requests, either as JSON keys or as
 * fields of a UserData protobuf builder. fillCachedInfo splits them into values kept for the life
 * of the process and values rebuilt on every call, such as time, connection and activity type. The
 * kept values are built once under a class lock and held in a shared static object. Both sets are
 * then handed to JsonUtils.merge together with the caller's request object. fillRequestBuilder
 * fills the protobuf with largely the same attributes, read from the same helpers, and each public
 * add* helper writes one group of keys into the JSONObject it is given.
 */
package com.nornera.android.profile;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.NonNull;
import android.telephony.TelephonyManager;

import com.nornera.android.log.Logger;
import com.nornera.android.models.exceptions.InvalidMappingException;
import com.nornera.android.adclick.Features;
import com.nornera.android.adclick.ManifestValidator;
import com.nornera.android.adclick.ConnectivityHelper;
import com.nornera.android.adclick.ScreenUtils;
import com.nornera.android.adclick.JsonUtils;
import com.nornera.android.adclick.TimeUtils;
import com.nornera.android.adclick.UserDataProto;
import com.nornera.android.adclick.OperatingSystemMessages;
import com.nornera.android.adclick.PreferenceReader;

import java.util.List;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo {

  private static final String LOG_TAG = Logger.getTag(DeviceInfo.class);

  /**
   * Shared by all callers; volatile so that the unlocked null check in fillCachedInfo sees a fully
   * built object published by another thread.
   */
  private static volatile JSONObject cachedInfo = null;

  public static void fillCachedInfo(@NonNull Context context,
                                    @NonNull JSONObject requestJSON)
          throws InvalidMappingException {

    // Double-checked locking: the outer check skips the lock once the cache exists, and the inner
    // one stops two threads that both saw null from building it twice.
    if (cachedInfo == null) {
      synchronized (DeviceInfo.class) {
        if (cachedInfo == null) {
          try {
            ManifestValidator.validate(LOG_TAG);

            JSONObject taskInfo = new JSONObject();
            DeviceInfo.addTimezone(context, taskInfo);
            DeviceInfo.addAppPackageName(context, taskInfo);
            DeviceInfo.addSdkVersion(context, taskInfo);
            DeviceInfo.addAdvertisingId(context, taskInfo);
            DeviceInfo.addDeviceModel(context, taskInfo);
            DeviceInfo.addOsInfo(context, taskInfo);
            DeviceInfo.addSimAndNetworkLists(context, taskInfo);

            // Assigned only after every key is written, so no thread sees a half-filled object; if
            // any step throws, the cache stays null and the next call retries the whole build.
            cachedInfo = taskInfo;
          } catch ( JSONException e ) {
            throw new InvalidMappingException(e.getMessage(), e);
          }
        }
      }
    }

    // the values of this request are not cached
    JSONObject requestInfo = new JSONObject();
    // These reads happen on every call, so clock, connectivity and preference changes show up in
    // each request.
    try {
      DeviceInfo.addHour(context, requestInfo);
      DeviceInfo.addTimestamp(context, requestInfo);
      DeviceInfo.addConnectionInfo(context, requestInfo);
      DeviceInfo.addActivityType(context, requestInfo);
      DeviceInfo.addDeveloperFlag(context, requestInfo);
    } catch ( JSONException e ) {
      throw new InvalidMappingException(e.getMessage(), e);
    }

    // cachedInfo is set in the block above, so it is non-null here whenever no exception was
    // thrown.
    JsonUtils.merge(requestJSON, cachedInfo, requestInfo);
  }

  public static void fillRequestBuilder(Context context,
                                        UserDataProto.UserData.Builder builder)
  {
    // OS
    builder.setOsType(OperatingSystemMessages.OperatingSystem.ANDROID);
    // Same version string and code that addSdkVersion writes to JSON; change both together so the
    // two request formats agree.
    builder.setSdkVersion("2.2.7");
    builder.setSdkCode(20207);
    builder.setModel(DeviceProfile.MODEL);
    builder.setManufacturer(DeviceProfile.MANUFACTURER);
    builder.setDevice(DeviceProfile.DEVICE);

    // TelephonyManager - network
    TelephonyManager telephonyManager =
            (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

    List<String> simCountryIsoList = DeviceProfile.getSimCountryIsoList(telephonyManager);
    // Each list is added only when non-empty, matching addSimAndNetworkLists, which leaves out the
    // same four JSON keys in that case.
    if (!ManifestValidator.isEmpty(simCountryIsoList))
      builder.addAllSimCountryIso(simCountryIsoList);

    List<String> netCountryIsoList = DeviceProfile.getNetworkCountryIsoList(telephonyManager);
    if (!ManifestValidator.isEmpty(netCountryIsoList))
      builder.addAllNetworkCountryIso(netCountryIsoList);

    final List<String> simOperatorList = DeviceProfile.getSimOperatorList(telephonyManager);
    if (!ManifestValidator.isEmpty(simOperatorList))
      builder.addAllSimOperator(simOperatorList);

    final List<String> netOperatorList = DeviceProfile.getNetworkOperatorList(telephonyManager);
    if (!ManifestValidator.isEmpty(netOperatorList))
      builder.addAllNetworkOperator(netOperatorList);

    // ConnectivityManager - connection
    NetworkInfo networkInfo = ConnectivityHelper.getNetworkInfo(context);
    // The connection type is sent only for a connected or connecting network, and the subtype only
    // when that network is mobile.
    if ( networkInfo != null && networkInfo.isConnectedOrConnecting() ) {
      builder.setConnectionType(String.valueOf(networkInfo.getType()));
      if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
        builder.setMobileConnectionType(String.valueOf(networkInfo.getSubtype()));
      }
    }

    // Other attributes
    builder.setPackageName(context.getPackageName());
    builder.setDensityRadio(ScreenUtils.getDensity(context));
  }

  public static void addTimezone( Context context,
                                  JSONObject info ) throws JSONException {
    // Writes the default zone's ID, for example "Europe/Madrid"; through fillCachedInfo it is
    // cached, so a zone change later in the process is not picked up.
    info.put( "tz",
                     TimeZone.getDefault().getID() );
  }


  public static void addTimestamp( Context context,
                                   JSONObject info ) throws JSONException {
    // Milliseconds since the Unix epoch, taken fresh on each request.
    info.put( "ts",
                     System.currentTimeMillis() );
  }


  public static void addHour( Context context,
                              JSONObject info )
          throws JSONException {
    info.put( "hour", TimeUtils.getCurrentHour() );
  }


  public static void addAppPackageName( Context context,
                                        JSONObject info )
          throws JSONException {
    // putOpt skips the key when the value is null, so a missing package name leaves the key out
    // instead of failing.
    info.putOpt( "app_package_name",
                        context.getPackageName() );
  }


  public static void addSdkVersion( Context context,
                                    JSONObject info )
          throws JSONException {
    info.putOpt( "sdk_version",
                        "2.2.7" );
    // sdk_code and sdk_code_version carry the same number, which must stay equal to the code set
    // in fillRequestBuilder.
    info.putOpt( "sdk_code",
                        20207 );
    info.putOpt( "sdk_code_version",
                        20207 );
  }


  public static void addOsInfo( Context context,
                                JSONObject info )
          throws JSONException {
    info.put( "os",
                     "android" );
    info.put( "os_version",
                     DeviceProfile.OS_VERSION );
  }


  public static void addDeviceModel( Context context,
                                     JSONObject info )
          throws JSONException {
    info.put( "model",
                     DeviceProfile.MODEL );
    info.put( "manufacturer",
                     DeviceProfile.MANUFACTURER );
    info.put( "device",
                     DeviceProfile.DEVICE );
    info.put( "density_ratio",
                     ScreenUtils.getDensity( context ) );
  }


  public static void addAdvertisingId( Context context,
                                       JSONObject info )
          throws JSONException {
    String advertiserId = DeviceProfile.getAdvertisingId( context );

    // With an advertising ID, it goes under both mad_id and google_aid along with the tracking
    // flag. Without one, only mad_id is written, filled from getFallbackId, and the other two keys
    // are absent.
    if ( advertiserId != null ) {
      info.put( "mad_id",
                       advertiserId );
      info.put( "google_aid",
                       advertiserId );
      info.put( "ad_tracking_enabled",
                       DeviceProfile.isAdTrackingEnabled( context ) );
    } else {
      info.put( "mad_id",
                       DeviceProfile.getFallbackId( context ) );
    }
  }


  public static void addSimAndNetworkLists( Context context,
                                            JSONObject info )
          throws JSONException {
    // Same four lists and empty-list rule as fillRequestBuilder, written as JSON arrays; when
    // reached through fillCachedInfo the result is cached, so SIM or operator changes later in the
    // process are not reflected.
    TelephonyManager telephonyManager =
            (TelephonyManager) context.getSystemService( Context.TELEPHONY_SERVICE );

    List<String> simCountryIsoList = DeviceProfile.getSimCountryIsoList( telephonyManager );
    if ( !ManifestValidator.isEmpty( simCountryIsoList ) )
      info.put( "sim_country_iso_list",
                       new JSONArray( simCountryIsoList ) );

    List<String> netCountryIsoList = DeviceProfile.getNetworkCountryIsoList( telephonyManager );
    if ( !ManifestValidator.isEmpty( netCountryIsoList ) )
      info.put( "net_country_iso_list",
                       new JSONArray( netCountryIsoList ) );

    final List<String> simOperatorList = DeviceProfile.getSimOperatorList( telephonyManager );
    if ( !ManifestValidator.isEmpty( simOperatorList ) )
      info.put( "sim_operator_list",
                       new JSONArray( simOperatorList ) );

    final List<String> netOperatorList = DeviceProfile.getNetworkOperatorList( telephonyManager );
    if ( !ManifestValidator.isEmpty( netOperatorList ) )
      info.put( "net_operator_list",
                       new JSONArray( netOperatorList ) );
  }


  public static void addConnectionInfo( Context context,
                                        JSONObject info )
          throws JSONException {
    // With no connected or connecting network, neither con nor mob_con_type is written.
    NetworkInfo networkInfo = ConnectivityHelper.getNetworkInfo( context );
    if ( networkInfo != null && networkInfo.isConnectedOrConnecting() ) {
      info.put( "con",
                       String.valueOf( networkInfo.getType() ) );

      if ( networkInfo.getType() == ConnectivityManager.TYPE_MOBILE ) {
        info.put( "mob_con_type",
                         String.valueOf( networkInfo.getSubtype() ) );
      }
    }
  }


  public static void addActivityType( Context context,
                                      JSONObject info )
          throws JSONException {
    int activityType = PreferenceReader.readActivityType( context );
    // Negative values leave the key out; zero and above are sent.
    if ( activityType >= 0 ) {
      info.put( "activity_type",
                       activityType );
    }
  }


  public static void addDeveloperFlag( Context context,
                                       JSONObject info )
          throws JSONException {
    // Only a true flag is ever written; outside dev mode the key is absent rather than false.
    if ( Features.isDevMode( context ) ) {
      info.put( "dev",
                       true );
    }
  }
}

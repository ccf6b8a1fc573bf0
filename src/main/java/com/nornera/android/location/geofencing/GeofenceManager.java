package com.nornera.android.location.geofencing;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.Bundle;

import com.nornera.android.NorneRaReceiver;
import com.nornera.android.adclick.AdVisitTracker;
import com.nornera.android.adclick.ApiResponse;
import com.nornera.android.adclick.HttpRequest;
import com.nornera.android.adclick.ManifestValidator;
import com.nornera.android.adclick.RequestBuilder;
import com.nornera.android.adclick.RequestConfig;
import com.nornera.android.adclick.ThreadUtils;
import com.nornera.android.core.communication.CommunicationConfig;
import com.nornera.android.exception.GeofenceException;
import com.nornera.android.log.Logger;
import com.nornera.android.models.LocationResult;
import com.nornera.android.private_.CrowdsourcingListener;
import com.nornera.android.resources.exception.ErrorDispatcher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Keeps the SDK's geofences (from the location server) as the framework's proximity alerts, which come back
 * through NorneRaReceiver and BroadcastDispatcher, and hands their transitions to the GeofenceListeners.
 */
public final class GeofenceManager
{
    static final String ACTION_TRANSITION = "nornera_oeuxanuioeaogiatohexmxqjng_geo_trans";
    static final String EXTRA_GEOFENCE_ID = "geofence_id";
    private static final String PREFERENCES = "com.nornera.android.location.geofencing";
    private static final String KEY_GEOFENCES = "geofences";
    private static final String TAG = Logger.getTag(GeofenceManager.class);

    private static final Set<GeofenceListener> listeners = new CopyOnWriteArraySet<>();

    private GeofenceManager()
    {
    }

    /**
     * Starts geofencing: its listeners, then the geofences of the server
     */
    public static void start(final Context context)
    {
        addListener(CrowdsourcingListener.getInstance(context));
        addListener(AdVisitTracker.getInstance(context));
        ThreadUtils.execute(new Runnable()
        {
            @Override
            public void run()
            {
                refresh(context);
            }
        });
    }

    public static void addListener(GeofenceListener listener)
    {
        listeners.add(listener);
    }

    public static void removeListener(GeofenceListener listener)
    {
        listeners.remove(listener);
    }

    /**
     * A proximity alert: entering or leaving one of the geofences
     */
    public static void onGeofenceTransition(Context context, Intent intent)
    {
        int transition = intent.getBooleanExtra(LocationManager.KEY_PROXIMITY_ENTERING, false) ? 1 : 2;
        String id = intent.getStringExtra(EXTRA_GEOFENCE_ID);
        List<SimpleGeofence> triggering = new ArrayList<>();
        for (SimpleGeofence geofence : load(context))
        {
            if (geofence.getId().equals(id))
            {
                triggering.add(geofence);
            }
        }
        if (triggering.isEmpty())
        {
            return;
        }
        LocationResult location = new LocationResult();
        android.location.Location last = lastKnownLocation(context);
        if (last != null)
        {
            location.setLocation(last);
        }
        for (GeofenceListener listener : listeners)
        {
            listener.onGeofenceEvent(transition, Collections.unmodifiableList(triggering), location);
        }
    }

    public static void onExpiration(Context context)
    {
        refresh(context);
    }

    /**
     * The SDK goes to sleep: its alerts are removed until the next poll
     */
    public static void onSleep(Context context, Bundle extras)
    {
        unregister(context, load(context));
    }

    public static void onPoll(Context context)
    {
        refresh(context);
    }

    /**
     * The device restarted and dropped the alerts: register them again
     */
    public static void onBootCompleted(Context context)
    {
        register(context, load(context));
    }

    /**
     * Fetches the geofences from the location server and registers them in place of the old ones
     */
    public static void refresh(Context context)
    {
        try
        {
            RequestConfig request = new RequestConfig(context, RequestBuilder.get(CommunicationConfig.url(CommunicationConfig.Endpoints.GEOFENCES)));
            ApiResponse response = new HttpRequest(request, new ErrorDispatcher()).execute();
            if (response == null || response.hasError())
            {
                throw response != null ? response.getError() : new GeofenceException("No response");
            }
            JSONArray array = new JSONObject(response.getBodyAsString()).getJSONArray(KEY_GEOFENCES);
            List<SimpleGeofence> geofences = new ArrayList<>();
            for (int i = 0; i < array.length(); i++)
            {
                geofences.add(new SimpleGeofence(array.getJSONObject(i)));
            }
            unregister(context, load(context));
            save(context, array);
            register(context, geofences);
        }
        catch (Exception e)
        {
            Logger.info(TAG + ": geofences not refreshed: " + e);
        }
    }

    static List<SimpleGeofence> load(Context context)
    {
        List<SimpleGeofence> geofences = new ArrayList<>();
        try
        {
            JSONArray array = new JSONArray(preferences(context).getString(KEY_GEOFENCES, "[]"));
            for (int i = 0; i < array.length(); i++)
            {
                geofences.add(new SimpleGeofence(array.getJSONObject(i)));
            }
        }
        catch (JSONException e)
        {
            Logger.info(TAG + ": invalid stored geofences");
        }
        return geofences;
    }

    private static void save(Context context, JSONArray geofences)
    {
        preferences(context).edit().putString(KEY_GEOFENCES, geofences.toString()).apply();
    }

    private static SharedPreferences preferences(Context context)
    {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    private static void register(Context context, List<SimpleGeofence> geofences)
    {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null || !ManifestValidator.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION))
        {
            return;
        }
        for (SimpleGeofence geofence : geofences)
        {
            locationManager.addProximityAlert(geofence.getLatitude(), geofence.getLongitude(), geofence.getRadius(),
                    geofence.getExpiration(), pendingIntent(context, geofence));
        }
    }

    private static void unregister(Context context, List<SimpleGeofence> geofences)
    {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null || !ManifestValidator.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION))
        {
            return;
        }
        for (SimpleGeofence geofence : geofences)
        {
            locationManager.removeProximityAlert(pendingIntent(context, geofence));
        }
    }

    private static PendingIntent pendingIntent(Context context, SimpleGeofence geofence)
    {
        Intent intent = new Intent(ACTION_TRANSITION)
                .setClass(context, NorneRaReceiver.class)
                .putExtra(EXTRA_GEOFENCE_ID, geofence.getId());
        return PendingIntent.getBroadcast(context, geofence.getId().hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }

    private static android.location.Location lastKnownLocation(Context context)
    {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null || !ManifestValidator.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION))
        {
            return null;
        }
        android.location.Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        return location != null ? location : locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
    }
}

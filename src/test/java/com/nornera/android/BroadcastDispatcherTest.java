package com.nornera.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;

import com.nornera.android.adclick.Features.Feature;
import com.nornera.android.location.geofencing.GeofenceListener;
import com.nornera.android.location.geofencing.GeofenceManager;
import com.nornera.android.location.geofencing.SimpleGeofence;
import com.nornera.android.models.LocationResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collection;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BroadcastDispatcherTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final BlockingQueue<Object> heard = new LinkedBlockingQueue<>();
    private volatile boolean failing;
    private final GeofenceListener listener = new GeofenceListener() {
        @Override
        public String getName() {
            return "test";
        }

        @Override
        public void onGeofenceEvent(int transition, Collection<SimpleGeofence> geofences, LocationResult location) {
            heard.add(transition + " " + geofences.iterator().next().getId());
            if (failing) {
                throw new IllegalStateException("listener failed");
            }
        }
    };

    @Before
    public void keepAGeofence() {
        app.getSharedPreferences("com.nornera.android.location.geofencing", Context.MODE_PRIVATE).edit()
                .putString("geofences", "[{\"id\":\"g1\",\"lat\":-23.5,\"lng\":-46.6,\"radius\":50}]").commit();
        GeofenceManager.addListener(listener);
    }

    @After
    public void dropTheListener() {
        GeofenceManager.removeListener(listener);
        NorneRaOptions.getInstance(app).setAdsKey(null);
    }

    private void broadcast(String action) {
        app.sendBroadcast(new Intent(action).setClass(app, NorneRaReceiver.class)
                .putExtra("geofence_id", "g1").putExtra(LocationManager.KEY_PROXIMITY_ENTERING, true));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aGeofenceTransitionReachesTheListenersOnlyWhenTheAppIsRegistered() throws Exception {
        NorneRaOptions.getInstance(app).setAdsKey(null);
        broadcast("nornera_oeuxanuioeaogiatohexmxqjng_geo_trans");
        assertEquals(null, heard.poll(500, TimeUnit.MILLISECONDS));

        NorneRaOptions.getInstance(app).setAdsKey("app-1");
        broadcast("nornera_oeuxanuioeaogiatohexmxqjng_geo_trans");
        assertEquals("1 g1", heard.poll(10, TimeUnit.SECONDS));
        assertTrue(Feature.GEOFENCING.isInitialized());
    }

    @Test
    public void anErrorOfAHandlerIsLoggedNotThrown() throws Exception {
        NorneRaOptions.getInstance(app).setAdsKey("app-1");
        int reports = Feature.ADS.getReportCount();
        failing = true;
        broadcast("nornera_oeuxanuioeaogiatohexmxqjng_geo_trans");
        assertEquals("1 g1", heard.poll(10, TimeUnit.SECONDS));

        broadcast("in.ubee.api.NOTIFICATION_CLICKED"); // no ad in it
        long deadline = System.currentTimeMillis() + 10000;
        while (Feature.ADS.getReportCount() < reports + 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertEquals(reports + 2, Feature.ADS.getReportCount());
    }
}

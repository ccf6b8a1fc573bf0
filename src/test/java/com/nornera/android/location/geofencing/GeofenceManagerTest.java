package com.nornera.android.location.geofencing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import com.nornera.android.NorneRaReceiver;
import com.nornera.android.core.communication.CommunicationConfig;
import com.nornera.android.models.LocationResult;
import com.nornera.stubs.StubServer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The server's geofences kept as proximity alerts; their transitions reach the listeners as 1 enter, 2 exit
 */
@RunWith(RobolectricTestRunner.class)
public class GeofenceManagerTest
{
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theProximityAlertsOfTheServersGeofencesReachTheListeners() throws Exception
    {
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        StubServer server = new StubServer().start(0);
        CommunicationConfig.setServerUrl(server.getUrl());
        final List<String> heard = new ArrayList<>();
        GeofenceListener listener = new GeofenceListener()
        {
            @Override
            public String getName()
            {
                return "test";
            }

            @Override
            public void onGeofenceEvent(int transition, Collection<SimpleGeofence> geofences, LocationResult location)
            {
                heard.add(transition + " " + geofences.iterator().next().getId());
            }
        };
        try
        {
            GeofenceManager.refresh(app);
            assertEquals(1, GeofenceManager.load(app).size());
            assertEquals(80, GeofenceManager.load(app).get(0).getRadius(), 0);

            GeofenceManager.addListener(listener);
            // the alert's intent as the framework sends it to the receiver
            Intent alert = new Intent(GeofenceManager.ACTION_TRANSITION).setClass(app, NorneRaReceiver.class)
                    .putExtra(GeofenceManager.EXTRA_GEOFENCE_ID, "r1");
            GeofenceManager.onGeofenceTransition(app, new Intent(alert).putExtra(LocationManager.KEY_PROXIMITY_ENTERING, true));
            GeofenceManager.onGeofenceTransition(app, new Intent(alert).putExtra(LocationManager.KEY_PROXIMITY_ENTERING, false));
            GeofenceManager.onGeofenceTransition(app, new Intent(alert).putExtra(GeofenceManager.EXTRA_GEOFENCE_ID, "unknown"));
            assertEquals("[1 r1, 2 r1]", heard.toString());
        }
        finally
        {
            GeofenceManager.removeListener(listener);
            server.stop();
            CommunicationConfig.setServerUrl(null);
        }
    }
}

package com.nornera.android.private_;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.wifi.WifiManager;
import android.os.PowerManager;

import com.nornera.android.adclick.ConfigStore;
import com.nornera.android.adclick.LocationRequestProto;
import com.nornera.android.adclick.ScanScheduler;
import com.nornera.android.core.communication.CommunicationConfig;
import com.nornera.android.location.LocationService;
import com.nornera.android.location.geofencing.SimpleGeofence;
import com.nornera.android.models.LocationResult;
import com.nornera.stubs.ConfigStub;
import com.nornera.stubs.LocationStub;
import com.nornera.stubs.StubServer;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowSensor;

/**
 * A crowdsourcing session: started by entering a geofence, it scans actively (scans with the sensors' data to the
 * location server) under a wake lock until its active time is over
 */
@RunWith(RobolectricTestRunner.class)
public class CrowdsourcingListenerTest
{
    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    private static void forget(Class<?> type) throws Exception
    {
        Field instance = type.getDeclaredField("instance");
        instance.setAccessible(true);
        Object old = instance.get(null);
        if (old instanceof LocationService)
        {
            ((LocationService) old).stop();
        }
        instance.set(null, null);
    }

    @After
    public void tearDown() throws Exception
    {
        forget(LocationService.class);
        forget(CrowdsourcingListener.class);
        server.stop();
        CommunicationConfig.setServerUrl(null);
    }

    @Test
    public void enteringAGeofenceStartsASessionThatEndsAfterItsActiveTime() throws Exception
    {
        forget(LocationService.class);
        forget(CrowdsourcingListener.class);
        ScanScheduler.reset();
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE));
        WifiManager wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifiManager.setWifiEnabled(true);
        shadowOf(wifiManager).setScanResults(Collections.singletonList(
                ShadowScanResult.newInstance("mall", "00:11:22:33:44:03", "[WPA2]", -50, 2437)));
        server = new StubServer().start(0);
        CommunicationConfig.setServerUrl(server.getUrl());
        server.getHandler(ConfigStub.class).setConfig(SdkConfigProto.SDKConfig.newBuilder()
                .mergeCrowdsourcingConfig(SdkConfigProto.CrowdSourcingConfig.newBuilder().setActiveTime(1500).setInactiveTime(3600000).build())
                .build());
        forget(ConfigStore.class);
        for (int i = 0; i < 1000 && ConfigStore.getCrowdsourcingConfig(app).getActiveTime() != 1500; i++)
        {
            Thread.sleep(10);
        }
        List<LocationRequestProto.LocationRequest> requests = server.getHandler(LocationStub.class).getRequests();

        CrowdsourcingListener.start(app);
        assertTrue(CrowdsourcingListener.isRunning(app));
        Thread.sleep(300);
        assertEquals("passive: no scans of its own", 0, requests.size());

        CrowdsourcingListener.getInstance(app).onGeofenceEvent(1, Collections.singletonList(
                new SimpleGeofence("r1", -23.5506, -46.63315, 80, -1)), new LocationResult());
        PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(wakeLock.isHeld());
        for (int i = 0; i < 500 && requests.isEmpty(); i++)
        {
            Thread.sleep(20);
        }
        assertEquals(1, requests.get(0).getApMeasureList().size());
        assertTrue(requests.get(0).hasScanOrientation());

        // over its active time: the lock released, back to passive
        Thread.sleep(2000);
        assertFalse(wakeLock.isHeld());
        int sent = requests.size();
        Thread.sleep(500);
        assertEquals(sent, requests.size());
    }
}

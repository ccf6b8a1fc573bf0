package com.nornera.android.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Looper;

import com.nornera.android.adclick.CoarseLocationStrategy;
import com.nornera.android.adclick.FineLocationStrategy;
import com.nornera.android.adclick.LocationRequestProto;
import com.nornera.android.adclick.ScanScheduler;
import com.nornera.android.core.communication.CommunicationConfig;
import com.nornera.android.location.listeners.LocationListener;
import com.nornera.android.models.Location;
import com.nornera.android.private_.LocationRequestManager;
import com.nornera.stubs.AndroidSaxParserFactory;
import com.nornera.stubs.LocationStub;
import com.nornera.stubs.StubServer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowScanResult;

/**
 * Location updates: Wi-Fi scans -> the location server (the stand-in) -> listeners on the main thread
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LocationServiceTest
{
    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    static class Recorder implements LocationListener
    {
        final List<Object> received = new ArrayList<>();
        boolean onMainThread = true;

        @Override
        public void onLocationReceived(Location location)
        {
            onMainThread &= Looper.myLooper() == Looper.getMainLooper();
            received.add(location);
        }

        @Override
        public void onLocationError(LocationError error)
        {
            onMainThread &= Looper.myLooper() == Looper.getMainLooper();
            received.add(error);
        }
    }

    /** The service is a singleton: drop the one another test's application left */
    static void forgetService() throws Exception
    {
        Field instance = LocationService.class.getDeclaredField("instance");
        instance.setAccessible(true);
        LocationService service = (LocationService) instance.get(null);
        if (service != null)
        {
            service.stop();
        }
        instance.set(null, null);
    }

    @Before
    public void setUp() throws Exception
    {
        forgetService();
        AndroidSaxParserFactory.install();
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        server = new StubServer().start(0);
        CommunicationConfig.setServerUrl(server.getUrl());
        ScanScheduler.reset();
    }

    @After
    public void tearDown() throws Exception
    {
        forgetService();
        server.stop();
        CommunicationConfig.setServerUrl(null);
    }

    static void scan(Context context, boolean enabled, ScanResult... results)
    {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        wifiManager.setWifiEnabled(enabled);
        shadowOf(wifiManager).setScanResults(Arrays.asList(results));
    }

    static ScanResult accessPoint(String bssid, int level)
    {
        return ShadowScanResult.newInstance("mall", bssid, "[WPA2]", level, 2437);
    }

    /** Idles the main looper until the recorder has heard something */
    static Object await(Recorder recorder) throws InterruptedException
    {
        for (int i = 0; i < 600 && recorder.received.isEmpty(); i++)
        {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("nothing received", !recorder.received.isEmpty());
        return recorder.received.get(0);
    }

    @Test
    public void aScanIsLocatedByTheServerAndReachesFineAndCoarseListeners() throws Exception
    {
        scan(app, true, accessPoint("00:11:22:33:44:01", -40), accessPoint("00:11:22:33:44:02", -70),
                accessPoint("aa:bb:cc:dd:ee:ff", -30));
        Recorder fine = new Recorder();
        Recorder coarse = new Recorder();
        LocationRequestManager.requestUpdates(app, fine, new FineLocationStrategy(), LocationRequestManager.Mode.ACTIVE);
        LocationRequestManager.requestUpdates(app, coarse, new CoarseLocationStrategy(), LocationRequestManager.Mode.ACTIVE);

        Object first = await(fine);
        assertTrue("received " + first, first instanceof Location);
        Location location = (Location) first;
        assertEquals("r1", location.getRetailId());
        assertEquals(0, location.getFloor().intValue());
        // weighted by signal: much nearer the strong access point (210, 210) than the weak one (550, 210)
        assertEquals(210, location.getX(), 5);
        assertEquals(210, location.getY(), 1);
        // the horizontal precision of the server (not its floor precision, 1 here)
        assertEquals(11, location.getPrecision(), 1);
        assertTrue(fine.onMainThread);
        assertEquals("r1", ((Location) await(coarse)).getRetailId());

        // the request carried the scan, the unknown access point included, and the device's user data
        LocationRequestProto.LocationRequest request = server.getHandler(LocationStub.class).getRequests().get(0);
        assertEquals(3, request.getApMeasureList().size());
        assertEquals(Build.MODEL, request.getUserData().getModel().toStringUtf8());
        assertEquals(app.getPackageName(), request.getUserData().getPackageName().toStringUtf8());
        assertEquals(String.valueOf(((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo().getType()), request.getUserData().getConnectionType().toStringUtf8());
    }

    @Test
    public void aUserWhoMovesOnTheFloorIsLocatedThereAtTheNextFix() throws Exception
    {
        scan(app, true, accessPoint("00:11:22:33:44:01", -40), accessPoint("00:11:22:33:44:02", -70));
        Recorder fine = new Recorder();
        Recorder coarse = new Recorder();
        LocationRequestManager.requestUpdates(app, fine, new FineLocationStrategy(), LocationRequestManager.Mode.ACTIVE);
        LocationRequestManager.requestUpdates(app, coarse, new CoarseLocationStrategy(), LocationRequestManager.Mode.ACTIVE);
        assertEquals(210, ((Location) await(fine)).getX(), 5);
        await(coarse);

        // to (514, 350) on the same floor; a new request locates at once, after the scan delay
        scan(app, true, accessPoint("00:11:22:33:44:02", -44), accessPoint("00:11:22:33:44:03", -40));
        Thread.sleep(1100);
        LocationRequestManager.requestUpdates(app, fine, new FineLocationStrategy(), LocationRequestManager.Mode.ACTIVE);
        for (Recorder recorder : new Recorder[]{fine, coarse})
        {
            Object last = null;
            for (int i = 0; i < 300 && !(last instanceof Location && ((Location) last).getX() > 504); i++, Thread.sleep(25))
            {
                shadowOf(Looper.getMainLooper()).idle();
                last = recorder.received.get(recorder.received.size() - 1);
            }
            assertEquals(514, ((Location) last).getX(), 10);
            assertEquals(350, ((Location) last).getY(), 10);
        }
        // the next fix: the server was asked twice
        assertEquals(2, server.getHandler(LocationStub.class).getRequests().size());
    }

    @Test
    public void noWifiAndAnUnknownPlace() throws Exception
    {
        scan(app, false, accessPoint("00:11:22:33:44:01", -40));
        Recorder fine = new Recorder();
        LocationRequestManager.requestUpdates(app, fine, new FineLocationStrategy(), LocationRequestManager.Mode.ACTIVE);
        assertEquals(LocationError.WIFI_UNAVAILABLE, await(fine));
        assertTrue(server.getHandler(LocationStub.class).getRequests().isEmpty());
        LocationRequestManager.removeUpdates(app, fine);

        // without Wi-Fi, a coarse listener still gets the outdoor location of the system's providers
        android.location.Location gps = new android.location.Location(LocationManager.GPS_PROVIDER);
        gps.setLatitude(-23.5);
        gps.setLongitude(-46.6);
        gps.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(gps);
        Recorder outdoor = new Recorder();
        LocationRequestManager.requestUpdates(app, outdoor, new CoarseLocationStrategy(), LocationRequestManager.Mode.ACTIVE);
        assertEquals(-23.5, ((Location) await(outdoor)).getLatitude(), 1e-9);
        LocationRequestManager.removeUpdates(app, outdoor);

        tearDown();
        setUp();
        scan(app, true, accessPoint("aa:bb:cc:dd:ee:ff", -30));
        Recorder unknown = new Recorder();
        LocationRequestManager.requestUpdates(app, unknown, new FineLocationStrategy(), LocationRequestManager.Mode.ACTIVE);
        assertEquals(LocationError.UNAVAILABLE, await(unknown));
        assertEquals(1, server.getHandler(LocationStub.class).getRequests().size());
    }
}

package com.nornera.android.private_;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.nornera.android.location.LocationService;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Each change of connectivity reaches the listeners as one NetworkConnectionEvent
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectivityMonitorTest
{
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<NetworkConnectionEvent> events = new CopyOnWriteArrayList<>();

    private void awaitEvents(int count) throws InterruptedException
    {
        for (int i = 0; i < 1000 && events.size() < count; i++)
        {
            Thread.sleep(10);
        }
        assertEquals(count, events.size());
    }

    private ConnectivityMonitor monitor;

    /** The system's broadcast of a change (the monitor's receiver asks for a permission that only the system has) */
    private void connectivity(NetworkInfo info)
    {
        ConnectivityManager connectivityManager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivityManager).setActiveNetworkInfo(info);
        if (monitor != null)
        {
            monitor.onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                    .putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, info == null));
        }
    }

    @Test
    public void eachChangeIsOneEvent() throws Exception
    {
        Field instance = LocationService.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        connectivity(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        monitor = new ConnectivityMonitor(LocationService.getInstance(app));
        monitor.listeners.add(new EventListener()
        {
            @Override
            public void onEvent(NetworkConnectionEvent event, long timestamp)
            {
                events.add(event);
            }
        });
        monitor.start();
        awaitEvents(1);
        assertEquals(3, events.get(0).getConnectionType());
        assertEquals(6, events.get(0).getConnectionState());

        connectivity(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        awaitEvents(2);
        assertEquals(2, events.get(1).getConnectionType());

        // the same state again is no change
        connectivity(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        connectivity(null);
        awaitEvents(3);
        assertEquals("lost: the last type, disconnected", 2, events.get(2).getConnectionType());
        assertEquals(7, events.get(2).getConnectionState());
        monitor.stop();
        instance.set(null, null);
    }
}

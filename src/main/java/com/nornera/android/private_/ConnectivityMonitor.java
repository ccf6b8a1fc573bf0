package com.nornera.android.private_;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.support.annotation.VisibleForTesting;
import android.telephony.TelephonyManager;

import com.nornera.android.adclick.Features.Feature;
import com.nornera.android.adclick.ManifestValidator;
import com.nornera.android.adclick.WorkerThread;
import com.nornera.android.location.LocationComponent;
import com.nornera.android.location.LocationService;
import com.nornera.android.log.Logger;
import com.nornera.android.profile.DeviceProfile;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@SuppressWarnings("Convert2Diamond")
public class ConnectivityMonitor extends BroadcastReceiver implements LocationComponent, Thread.UncaughtExceptionHandler
{
    private static final String TAG = Logger.getTag(ConnectivityMonitor.class);
    private final WorkerThread handler;
    private boolean registered;
    private LocationService host;
    @VisibleForTesting
    protected Set<EventListener> listeners;
    private ConnectivityManager connectivityManager;
    private NetworkConnectionEvent lastEvent;

    public ConnectivityMonitor(LocationService host)
    {
        this(host, new WorkerThread("NetworkConnectivityManager"));
        handler.setUncaughtExceptionHandler(this);
    }

    @VisibleForTesting
    protected ConnectivityMonitor(LocationService host, WorkerThread handler)
    {
        this.host = host;
        this.handler = handler;
        this.listeners = new HashSet<EventListener>();
    }

    @Override
    public void start()
    {
        handler.start();
        final Context context = host.getContext();
        handler.postAtFront(new Runnable()
        {
            @Override
            public void run()
            {
                connectivityManager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
                registerReceiver();
                notifyListeners(buildEvent(getActiveNetworkInfo()));
            }
        });
    }

    private void registerReceiver()
    {
        final IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        host.getContext().registerReceiver(this, filter, "", handler.getHandler());
        registered = true;
    }

    private void unregisterReceiver()
    {
        if(registered)
            host.getContext().unregisterReceiver(this);
    }

    public void addListener(final EventListener listener)
    {
        handler.post(new Runnable()
        {
            @Override
            public void run()
            {
                listeners.add(listener);
            }
        });
    }

    public void removeListener(final EventListener listener)
    {
        handler.post(new Runnable()
        {
            @Override
            public void run()
            {
                if(listeners.contains(listener))
                    listeners.remove(listener);
            }
        });
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        NetworkConnectionEvent event = null;
        final NetworkInfo info = getActiveNetworkInfo();
        if(info != null)
            event = buildEvent(info);
        else
        {
            final boolean noConnectivity = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY,
                    false);
            if(noConnectivity)
                event = buildOfflineEvent();
        }
        if(event != null)
            notifyListeners(event);
    }

    @VisibleForTesting
    protected NetworkInfo getActiveNetworkInfo()
    {
        return (connectivityManager != null) ? connectivityManager.getActiveNetworkInfo() : null;
    }

    /**
     * Build the appropriate event based on the network type.
     * @param networkInfo Information about the network
     */
    private NetworkConnectionEvent buildEvent(NetworkInfo networkInfo)
    {
        NetworkConnectionEvent event;
        int type = NetworkConnectionEvent.getTypeFromInfo(networkInfo);
        int state = NetworkConnectionEvent.getStateFromInfo(networkInfo);
        final Context context = host.getContext();
        if(type == 2)
        {
            String identifier = null;
            if(ManifestValidator.hasWifiStatePermission(context))
            {
                final WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                final WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                if(wifiInfo != null)
                    identifier = wifiInfo.getBSSID();
            }
            event = NetworkConnectionEvent.createWithIdentifier(state, identifier);
        }
        else if(type == 3)
        {
            final String subtype = networkInfo.getSubtypeName();
            final List<String> networkOperators = DeviceProfile.getNetworkOperatorList(
                    ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)));
            event = NetworkConnectionEvent.createWithSubtype(state, subtype, networkOperators);
        }
        else
            event = NetworkConnectionEvent.create(type, state);

        return event;
    }

    /**
     * Given an event notifies the listeners.
     * @param event The event to pass to the listeners.
     */
    private void notifyListeners(NetworkConnectionEvent event)
    {
        final long timestamp = System.currentTimeMillis();
        if((event != null) && !(event.equals(lastEvent)))
        {
            lastEvent = event;
            for(EventListener listener : listeners)
                listener.onEvent(event, timestamp);
        }
    }

    /**
     * Build/select the appropriate event in offline mode.
     * @return The appropriate 'offline' event.
     */
    private NetworkConnectionEvent buildOfflineEvent()
    {
        int receivedType = (new NetworkConnectionEvent()).getConnectionType();
        int lastType = (lastEvent != null) ? lastEvent.getConnectionType() : 1;
        int type;
        int state;
        if((receivedType == 1) && (lastType != 1))
        {
            state = 7;
            type = lastType;
        }
        else
        {
            state = 5;
            type = receivedType;
        }
        return NetworkConnectionEvent.create(type, state);
    }

    @Override
    public void stop()
    {
        handler.postAtFront(new Runnable()
        {
            @Override
            public void run()
            {
                handler.stop();
                listeners.clear();
                connectivityManager = null;
                unregisterReceiver();
                host.getComponentRegistry().unregister(ConnectivityMonitor.this);
            }
        });
    }

    @Override
    public void refresh()
    {

    }

    @Override
    public void uncaughtException(Thread t, Throwable e)
    {
        host.getComponentRegistry().reportFailure(this);
        Logger.logError(TAG, e, Feature.LOCATION);
    }

}

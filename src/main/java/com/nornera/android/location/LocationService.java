package com.nornera.android.location;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import com.nornera.android.NorneRaService;
import com.nornera.android.adclick.ApMeasureProto;
import com.nornera.android.adclick.ApiResponse;
import com.nornera.android.adclick.HttpRequest;
import com.nornera.android.adclick.LocationApiException;
import com.nornera.android.adclick.LocationFix;
import com.nornera.android.adclick.LocationPointProto;
import com.nornera.android.adclick.LocationRequestProto;
import com.nornera.android.adclick.LocationResultProto;
import com.nornera.android.adclick.LocationStrategy;
import com.nornera.android.adclick.LocationTimeoutException;
import com.nornera.android.adclick.LocationTracker;
import com.nornera.android.adclick.LocationType;
import com.nornera.android.adclick.ManifestValidator;
import com.nornera.android.adclick.NetworkScanResult;
import com.nornera.android.adclick.RequestBuilder;
import com.nornera.android.adclick.RequestConfig;
import com.nornera.android.adclick.RetailMapLoader;
import com.nornera.android.adclick.ScanScheduler;
import com.nornera.android.adclick.StepTracker;
import com.nornera.android.adclick.UnauthorizedException;
import com.nornera.android.adclick.UserDataProto;
import com.nornera.android.adclick.WorkerThread;
import com.nornera.android.core.communication.CommunicationConfig;
import com.nornera.android.location.listeners.BaseListener;
import com.nornera.android.log.Logger;
import com.nornera.android.models.LocationResult;
import com.nornera.android.models.SensorReadings;
import com.nornera.android.models.SourceStatus;
import com.nornera.android.private_.ConnectivityMonitor;
import com.nornera.android.private_.EventListener;
import com.nornera.android.private_.LocationRequestManager;
import com.nornera.android.private_.NetworkConnectionEvent;
import com.nornera.android.profile.DeviceInfo;
import com.nornera.android.resources.exception.ErrorDispatcher;
import com.nornera.android.resources.exception.NorneRaException;
import com.nornera.android.adclick.Features;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The location engine, hosted by {@link NorneRaService}: it runs its components (connectivity, sensors, tracker),
 * scans Wi-Fi, asks the location server where the scans were taken and hands the locations to the registered
 * listeners through their strategies.
 */
public class LocationService implements LocationCallback, EventListener
{
    private static final String TAG = Logger.getTag(LocationService.class);

    private static LocationService instance;

    private final Context context;
    private final StepTracker sensors;
    private final ConnectivityMonitor connectivityMonitor;
    private final LocationTracker locationTracker;
    private final WorkerThread worker;
    private final Map<BaseListener, Registration<?>> registrations = new LinkedHashMap<>();
    private final Runnable scanTask = new Runnable()
    {
        @Override
        public void run()
        {
            scan();
        }
    };

    private boolean running;
    private volatile boolean networkAvailable;
    private LocationType accuracy;
    private String retailId;
    private volatile long lastRequestTime;
    private LocationFix lastPoint;
    private List<NetworkScanResult> lastScan = new ArrayList<>();

    protected LocationService(Context context)
    {
        this.context = context;
        this.worker = new WorkerThread("LocationService", this);
        this.sensors = new StepTracker(this);
        this.connectivityMonitor = new ConnectivityMonitor(this);
        this.locationTracker = new LocationTracker(this, this);
    }

    public static synchronized LocationService getInstance(Context context)
    {
        if (instance == null)
        {
            instance = new LocationService(context.getApplicationContext());
        }
        return instance;
    }

    public Context getContext()
    {
        return context;
    }

    /**
     * The service keeps its components itself
     */
    public LocationService getComponentRegistry()
    {
        return this;
    }

    public StepTracker getSensors()
    {
        return sensors;
    }

    /**
     * The loader of the floor maps of the retail the user is in
     */
    public RetailMapLoader getRetailMapLoader()
    {
        return new RetailMapLoader(context, retailId);
    }

    /* Component registry */

    public void requestStop(ServiceComponent component)
    {
        component.stop();
    }

    public void onStopped(ServiceComponent component)
    {
        Logger.info(TAG + ": " + component.getClass().getSimpleName() + " stopped");
    }

    public void unregister(LocationComponent component)
    {
        Logger.info(TAG + ": " + component.getClass().getSimpleName() + " unregistered");
    }

    public void reportFailure(LocationComponent component)
    {
        Features.Feature.LOCATION.report();
    }

    /* Life cycle */

    public synchronized void start()
    {
        if (!running)
        {
            running = true;
            networkAvailable = isConnected();
            worker.start();
            connectivityMonitor.start();
            connectivityMonitor.addListener(this);
            worker.post(scanTask);
        }
    }

    public synchronized void stop()
    {
        if (running)
        {
            running = false;
            connectivityMonitor.stop();
            locationTracker.stopSensing();
            worker.stop();
        }
    }

    public synchronized boolean isRunning()
    {
        return running;
    }

    /* Requests */

    public synchronized <L extends BaseListener> void addRequest(L listener, LocationStrategy<L> strategy, LocationRequestManager.Mode mode)
    {
        registrations.put(listener, new Registration<>(listener, strategy, mode));
        updateAccuracy();
        if (mode == LocationRequestManager.Mode.ACTIVE)
        {
            // a new listener is located at the next scan
            lastRequestTime = 0;
        }
        if (running)
        {
            worker.post(scanTask);
        }
        else
        {
            start();
            startHost();
        }
    }

    /**
     * Starts the service that hosts the engine (the system may refuse it while the application is in the background:
     * the engine runs in the process anyway)
     */
    public void startHost()
    {
        try
        {
            context.startService(new Intent(context, NorneRaService.class));
        }
        catch (RuntimeException e)
        {
            Logger.info(TAG + ": " + e.getMessage());
        }
    }

    public synchronized void removeRequest(BaseListener listener)
    {
        registrations.remove(listener);
        updateAccuracy();
    }

    private synchronized void updateAccuracy()
    {
        LocationType merged = null;
        for (Registration<?> registration : registrations.values())
        {
            if (registration.mode == LocationRequestManager.Mode.ACTIVE)
            {
                merged = LocationType.merge(registration.strategy.getAccuracy(), merged);
            }
        }
        if (merged != accuracy)
        {
            accuracy = merged;
            locationTracker.setMode(merged != null ? merged : LocationType.POWER_SAVING);
        }
    }

    /* Scans and location requests, on the worker thread */

    private void scan()
    {
        LocationType type;
        synchronized (this)
        {
            type = accuracy;
            if (!running || type == null)
            {
                return;
            }
        }
        try
        {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            boolean wifiEnabled = wifiManager != null && wifiManager.isWifiEnabled();
            if (wifiEnabled && ScanScheduler.canScan(context))
            {
                wifiManager.startScan();
                ScanScheduler.onScan();
                lastScan = readScan(wifiManager);
            }
            long now = System.currentTimeMillis();
            if (now - lastRequestTime >= ScanScheduler.getLocationWaitTime(context, type))
            {
                lastRequestTime = now;
                locate(wifiEnabled);
            }
        }
        catch (Throwable e)
        {
            Logger.logError(TAG, e, Features.Feature.LOCATION);
            notifyError(LocationError.INTERNAL_ERROR, new SensorReadings(System.currentTimeMillis(), lastScan));
        }
        worker.getHandler().removeCallbacks(scanTask);
        worker.postDelayed(scanTask, ScanScheduler.getScanInterval(context, type), TimeUnit.MILLISECONDS);
    }

    private List<NetworkScanResult> readScan(WifiManager wifiManager)
    {
        List<NetworkScanResult> scan = new ArrayList<>();
        List<ScanResult> results = ManifestValidator.hasWifiStatePermission(context) ? wifiManager.getScanResults() : null;
        if (results != null)
        {
            String connected = wifiManager.getConnectionInfo() != null ? wifiManager.getConnectionInfo().getBSSID() : null;
            for (ScanResult result : results)
            {
                NetworkScanResult networkScanResult = new NetworkScanResult(result);
                networkScanResult.setConnected(result.BSSID != null && result.BSSID.equalsIgnoreCase(connected));
                scan.add(networkScanResult);
            }
        }
        return scan;
    }

    private void locate(boolean wifiEnabled)
    {
        SensorReadings readings = new SensorReadings(System.currentTimeMillis(), lastScan);
        readings.addSourceStatus(new SourceStatus(SourceStatus.SourceType.UBEE_SERVICE, true));
        readings.addSourceStatus(new SourceStatus(SourceStatus.SourceType.WIFI, wifiEnabled));
        readings.addSourceStatus(new SourceStatus(SourceStatus.SourceType.NETWORK, networkAvailable));
        SourceStatus server = new SourceStatus(SourceStatus.SourceType.UBEE_LOCATION, networkAvailable);
        readings.addSourceStatus(server);

        android.location.Location outdoor = needsLocationService() ? lastKnownLocation() : null;
        LocationResult result = new LocationResult();
        if (networkAvailable && (!lastScan.isEmpty() || outdoor != null))
        {
            try
            {
                result = requestLocation(lastScan, outdoor);
            }
            catch (LocationTimeoutException e)
            {
                notifyError(LocationError.TEMPORARY_UNAVAILABLE, readings);
                return;
            }
            catch (UnauthorizedException e)
            {
                server.setAuthorized(false);
            }
            catch (LocationApiException e)
            {
                Logger.info(TAG + ": " + e.getMessage());
            }
            catch (NorneRaException e)
            {
                server = new SourceStatus(SourceStatus.SourceType.UBEE_LOCATION, false);
                readings.addSourceStatus(server);
            }
        }
        if (!result.hasCoordinates() && outdoor != null)
        {
            result.setLocation(outdoor);
        }
        ScanScheduler.onLocationSample(result, readings);
        if (result.hasRetailId())
        {
            retailId = result.getRetailId();
        }
        locationTracker.processLocation(result, readings);
    }

    /**
     * Asks the location server where the access points were measured
     */
    protected LocationResult requestLocation(List<NetworkScanResult> scan, android.location.Location outdoor) throws NorneRaException
    {
        LocationRequestProto.LocationRequest.LocationRequestBuilder request = LocationRequestProto.LocationRequest.newBuilder()
                .setTimestamp(System.currentTimeMillis())
                .setScanOrientation(sensors.getAngle())
                .setLocationPermission(locationPermission());
        UserDataProto.UserData.Builder userData = UserDataProto.UserData.newBuilder();
        DeviceInfo.fillRequestBuilder(context, userData);
        request.setUserData(userData.build());
        if (outdoor != null)
        {
            request.setLatitude(outdoor.getLatitude())
                    .setLongitude(outdoor.getLongitude())
                    .setGpsAccuracy(outdoor.getAccuracy())
                    .setOutdoorTimestamp(outdoor.getTime());
        }
        LocationFix point = lastPoint;
        if (point != null)
        {
            request.mergeLocalUserPosition(LocationPointProto.LocationPoint.newBuilder()
                    .setX(point.getX())
                    .setY(point.getY())
                    .setFloor(point.getFloor())
                    .setPrecision(point.getPrecision())
                    .setFloorPrecision(point.getFloorPrecision())
                    .build());
        }
        for (NetworkScanResult result : scan)
        {
            request.addApMeasure(ApMeasureProto.ApMeasure.newBuilder()
                    .setBssid(result.getBssid())
                    .setLevel(result.getLevel())
                    .setFrequency(result.getFrequency())
                    .build());
        }
        RequestConfig config = new RequestConfig(context, RequestBuilder.post(CommunicationConfig.url(CommunicationConfig.Endpoints.LOCATION)))
                .setBody(request.build().toByteArray());
        ErrorDispatcher errors = new ErrorDispatcher();
        errors.addHandler(LocationApiException.ERROR_HANDLER);
        ApiResponse response = new HttpRequest(config, errors).execute();
        if (response.hasError())
        {
            throw response.getError();
        }
        try
        {
            return LocationResult.fromProto(LocationResultProto.LocationResult.PARSER.parseFrom(response.getBody()));
        }
        catch (Exception e)
        {
            throw new LocationApiException("Invalid location response: " + e.getMessage());
        }
    }

    private LocationRequestProto.LocationPermission locationPermission()
    {
        if (ManifestValidator.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION))
        {
            return LocationRequestProto.LocationPermission.FINE;
        }
        if (ManifestValidator.hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION))
        {
            return LocationRequestProto.LocationPermission.COARSE;
        }
        return LocationRequestProto.LocationPermission.NONE;
    }

    /**
     * Whether a listener's strategy needs the outdoor location of the system's providers
     */
    private synchronized boolean needsLocationService()
    {
        for (Registration<?> registration : registrations.values())
        {
            if (registration.mode == LocationRequestManager.Mode.ACTIVE && registration.strategy.requiresLocationService())
            {
                return true;
            }
        }
        return false;
    }

    private android.location.Location lastKnownLocation()
    {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null || !ManifestValidator.hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION))
        {
            return null;
        }
        android.location.Location network = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        android.location.Location gps = ManifestValidator.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                ? locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER) : null;
        if (gps == null || (network != null && network.getTime() > gps.getTime()))
        {
            return network;
        }
        return gps;
    }

    private boolean isConnected()
    {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    /* Delivery */

    @Override
    public void onLocationUpdate(LocationResult locationResult, SensorReadings sensorReadings)
    {
        lastPoint = locationResult.toLocationPoint();
        for (Registration<?> registration : snapshot())
        {
            registration.deliver(locationResult, sensorReadings);
        }
    }

    private void notifyError(LocationError error, SensorReadings readings)
    {
        for (Registration<?> registration : snapshot())
        {
            registration.deliverError(error, readings);
        }
    }

    private synchronized List<Registration<?>> snapshot()
    {
        return new ArrayList<>(registrations.values());
    }

    @Override
    public void onSensingStopped()
    {
        Logger.info(TAG + ": sensing stopped");
    }

    @Override
    public synchronized void onEvent(NetworkConnectionEvent event, long timestamp)
    {
        boolean connected = event.getConnectionState() == 6;
        if (connected && !networkAvailable && running)
        {
            lastRequestTime = 0;
            worker.post(scanTask);
        }
        networkAvailable = connected;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable)
    {
        Logger.logError(TAG, throwable, Features.Feature.LOCATION);
        notifyError(LocationError.INTERNAL_ERROR, new SensorReadings(System.currentTimeMillis(), lastScan));
    }

    private static final class Registration<L extends BaseListener>
    {
        final L listener;
        final LocationStrategy<L> strategy;
        final LocationRequestManager.Mode mode;

        Registration(L listener, LocationStrategy<L> strategy, LocationRequestManager.Mode mode)
        {
            this.listener = listener;
            this.strategy = strategy;
            this.mode = mode;
        }

        void deliver(LocationResult result, SensorReadings readings)
        {
            LocationError error = strategy.checkAvailability(result, readings);
            if (error != null)
            {
                strategy.notifyError(listener, error, readings);
            }
            else
            {
                strategy.notifyLocation(listener, result, readings, result.toAndroidLocation());
            }
        }

        void deliverError(LocationError error, SensorReadings readings)
        {
            strategy.notifyError(listener, error, readings);
        }
    }
}

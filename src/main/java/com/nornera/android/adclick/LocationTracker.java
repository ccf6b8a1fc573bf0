package com.nornera.android.adclick;

import com.nornera.android.location.LocationCallback;
import com.nornera.android.location.LocationService;
import com.nornera.android.log.Logger;
import com.nornera.android.models.LocationResult;
import com.nornera.android.models.SensorReadings;
import com.nornera.android.models.SourceStatus;

/**
 * Facade class that integrates sensor fusion, particle filter and any other logic
 * necessary to the integration
 */
public class LocationTracker implements StepListener, Thread.UncaughtExceptionHandler {
    private static final String LOG_TAG = Logger.getTag(LocationTracker.class);

    private final LocationCallback callback;
    private final DeadReckoning deadReckoning;
    private final LocationService locationService;

    private boolean sensing;
    private FilterState filter;
    private SensorReadings sensorReadings;
    //keep last location in case we change modes
    private LocationResult lastLocation;
    private LocationType mode;

    private boolean stopped;

    public LocationTracker(LocationService locationService, LocationCallback callback) {
        this.callback = callback;
        this.filter = new FilterState(locationService.getContext());
        this.deadReckoning = new DeadReckoning(locationService.getContext(), filter, this);
        this.locationService = locationService;
        this.mode = LocationType.POWER_SAVING;
        this.sensing = false;
        this.stopped = false;
    }

    /**
     * Handles a new location, starting the sensing if needed, and then filters or publishes it
     *
     * @param locationResult the received location
     * @param sensorReadings the accompanying sensor readings
     * @return false if the tracker was destroyed, true otherwise
     */
    public boolean processLocation(final LocationResult locationResult, SensorReadings sensorReadings) {
        if (stopped) {
            return false;
        }

        // The filter state takes every location before any mode change below.
        filter.applyLocation(locationResult);
        //record latest location in case we change modes
        this.sensorReadings = sensorReadings;
        lastLocation = locationResult;

        if (!isSensing()) {
            //start sensing if not already doing it
            startSensing();
        }

        //make sure our list of sensors is up to date
        updateMode(locationResult);

        // With a point, output goes through dead reckoning. While moving without a point, nothing
        // is published from here.
        if (locationResult.hasPoint())
        {
            filterLocation(locationResult);
        }
        else if (!isMoving())
        {
            //not moving and no point? just publish it!
            publishLocation(locationResult);
        }

        return true;
    }

    public boolean filterLocation(LocationResult locationResult) {
        deadReckoning.updateFromLocation(locationResult, filter);
        return sensing;
    }

    private void startSensing() {
        sensing = true;
        //listen to steps
        locationService.getSensors().addListener(this);
        deadReckoning.start();
    }

    public void stopSensing() {
        locationService.getSensors().removeListener(this);
        if (locationService.getSensors().isRunning()) {
            locationService.getSensors().stop();
        }
        deadReckoning.stop();
        // Sensing is cleared only if neither the sensors nor dead reckoning's keep-alive are still
        // running.
        stopIfIdle();
    }

    /**
     * Release any resources
     */
    public void destroy() {
        stopSensing();
        // Set after stopping, so any later processLocation call returns false at once.
        this.stopped = true;
    }

    /**
     * Apply a filtered state on top of a raw location before returning it to the user
     *
     * @param data   the original location
     * @param filter the filtered data to apply
     */
    public void applyFilterState(LocationResult data, FilterState filter) {
        data.setPoint(filter.getPoint());
        if (isMoving()) {
            // IEEEremainder wraps the result into [-π, π]. For example, 7 rad minus a heading of 0
            // gives about 0.717.
            data.setAngle((float) Math.IEEEremainder(locationService.getSensors().getAngle() - filter.getHeading(), Math.PI * 2));
            SourceStatus ss = new SourceStatus(SourceStatus.SourceType.DEAD_RECKONING);
            ss.setActive(true);
            // Mutates the stored readings, so the dead reckoning status stays in them for later
            // publishes of the same readings.
            sensorReadings.addSourceStatus(ss);
        }

        if (callback != null) {
            callback.onLocationUpdate(data, sensorReadings);
        }
    }

    /**
     * Push a location with the filtered point but without heading or dead reckoning
     *
     * @param data the location to publish
     */
    public void publishLocation(LocationResult data) {
        if (filter.getPoint() != null) {
            data.setPoint(filter.getPoint());
        }
        if (callback != null) {
            callback.onLocationUpdate(data, sensorReadings);
        }
    }

    public boolean isMoving() {
        return deadReckoning.isMoving();
    }

    public boolean isSensing() {
        return sensing;
    }

    @Override
    public void onStep(Step step) {
        deadReckoning.onStep(step);
    }

    /**
     * Set the accuracy mode the sensor should operate at
     *
     * @param locationType the accuracy desired
     */
    public void setMode(LocationType locationType) {
        this.mode = locationType;

        // lastLocation is null before the first location, and then updateMode can only stop
        // sensors.
        updateMode(lastLocation);
        deadReckoning.setMode(locationType);
    }

    /**
     * Stop sensing if it's not required
     */
    public void stopIfIdle() {
        boolean running = locationService.getSensors().isRunning();
        running |= deadReckoning.isKeepAlive();
        if (!running) {
            sensing = false;
            callback.onSensingStopped();
        }
    }

    private void updateMode(LocationResult locationResult) {
        //toggle the sensor based on whether the accuracy required
        if ((mode == LocationType.FINE || mode == LocationType.CROWDSOURCING) && !locationService.getSensors().isRunning() && locationResult != null) {
            locationService.getRetailMapLoader().attachSensors(locationService.getSensors());

            if (locationResult.hasCoordinates()) {
                locationService.getSensors().setPosition(locationResult.getLatitude(), locationResult.getLongitude(), 0);
            }
        } else if (mode != LocationType.FINE && mode != LocationType.CROWDSOURCING && locationService.getSensors().isRunning()) {
            locationService.getSensors().stop();
        }
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        callback.uncaughtException(t, e);
    }

    public void republish() {
        publishLocation(lastLocation);
    }
}

package com.nornera.android.adclick;

import android.content.Context;

import com.nornera.android.location.LocationService;
import com.nornera.android.models.LocationResult;

/**
 * Dead reckoning: feeds the server's fixes and the user's steps to the particle filter and publishes its estimates
 */
public class DeadReckoning implements Thread.UncaughtExceptionHandler
{
    /** Length of a step, in metres */
    private static final double STEP_LENGTH = 0.7;
    /** Time after a step during which the user is moving, in milliseconds */
    private static final long MOVING_TIME = 3000;

    private final Context context;
    private final FilterState filterState;
    private final LocationTracker tracker;
    private ParticleFilterHandler handler;
    private LocationResult lastResult;
    private String venueId;
    private int floor;
    private long lastStepTime;
    private LocationType mode = LocationType.POWER_SAVING;

    public DeadReckoning(Context context, FilterState filterState, LocationTracker tracker)
    {
        this.context = context;
        this.filterState = filterState;
        this.tracker = tracker;
    }

    public synchronized void start()
    {
        if (handler == null)
        {
            handler = new ParticleFilterHandler(filterState, context, this);
            handler.start();
        }
    }

    public synchronized void stop()
    {
        if (handler != null)
        {
            handler.stop();
            handler = null;
        }
        venueId = null;
    }

    /**
     * A server fix with a point: restart the filter on a new retail or floor, or when the fix is farther from the
     * filter's estimate than its precision (the particles cannot explain it), then weigh its particles (which
     * publishes the estimate, also when the restart finds no map)
     */
    public synchronized void updateFromLocation(LocationResult locationResult, FilterState state)
    {
        lastResult = locationResult;
        LocationFix fix = locationResult.toLocationPoint();
        if (handler == null || fix == null)
        {
            return;
        }
        String retailId = locationResult.getRetailId();
        if (venueId == null || !venueId.equals(retailId) || floor != fix.getFloor()
                || state.getPoint().distanceTo(fix) > locationResult.getPrecision())
        {
            venueId = retailId;
            floor = fix.getFloor();
            handler.relocate(fix, locationResult.getPrecision(), retailId, retailId != null);
        }
        handler.updateParticles(fix);
    }

    /**
     * A step: moves the particles by a step length along its direction, turned from the world into the map
     */
    public synchronized void onStep(Step step)
    {
        lastStepTime = System.currentTimeMillis();
        if (handler != null && filterState.getPoint() != null)
        {
            Vector2 direction = step.getDirectionVector();
            if (!step.hasAngle())
            {
                // the detector found no direction: the step goes where the device points
                double bearing = LocationService.getInstance(context).getSensors().getAngle();
                direction.set(step.getConfidence() * Math.sin(bearing), step.getConfidence() * Math.cos(bearing));
            }
            direction.rotate(filterState.getHeading());
            Vector2 motion = Vector2.create(direction.getX(), -direction.getY()).scaleInPlace(filterState.scaledDistance(STEP_LENGTH));
            direction.recycle();
            handler.applyMotion(motion);
        }
    }

    public boolean isMoving()
    {
        return System.currentTimeMillis() - lastStepTime < MOVING_TIME;
    }

    public boolean isKeepAlive()
    {
        return isMoving() && (mode == LocationType.FINE || mode == LocationType.CROWDSOURCING);
    }

    public void setMode(LocationType mode)
    {
        this.mode = mode;
    }

    /**
     * The filter's estimate (null when it has none): publish the last fix with it
     */
    public void updateEstimate(LocationFix estimate)
    {
        LocationResult result;
        synchronized (this)
        {
            if (estimate != null)
            {
                filterState.setEstimate(estimate);
            }
            result = lastResult;
        }
        if (result != null)
        {
            tracker.applyFilterState(result, filterState);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable)
    {
        tracker.uncaughtException(thread, throwable);
    }
}

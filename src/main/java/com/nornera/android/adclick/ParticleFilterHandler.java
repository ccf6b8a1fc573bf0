package com.nornera.android.adclick;

import android.content.Context;

import com.nornera.android.log.Logger;
import com.nornera.android.models.MapSvgObject;
import com.nornera.android.models.RetailMap;
import com.nornera.android.resources.exception.NorneRaException;

/**
 * Runs every particle filter operation as a task on its worker, then pushes the new estimate to
 * dead reckoning.
 */
public class ParticleFilterHandler
{
    protected static final String LOG_TAG = Logger.getTag(ParticleFilterHandler.class);

    private final WorkerThread worker;
    private final FloorMapRenderer mapRenderer;
    private final Context context;
    private final DeadReckoning deadReckoning;
    private ParticleFilter filter;

    public ParticleFilterHandler(FilterState filterState, Context context, DeadReckoning deadReckoning)
    {
        this.worker = new WorkerThread("Particle Filter Handler", deadReckoning);
        this.mapRenderer = new FloorMapRenderer(context);
        this.deadReckoning = deadReckoning;
        this.context = context;

        this.filter = new DefaultParticleFilter(filterState, mapRenderer);
    }

    public void updateState(final FilterState filterState)
    {
        // Posted rather than applied directly, so the change is ordered with queued updates and
        // motions.
        worker.post(new Runnable()
        {
            @Override
            public void run()
            {
                filter.setState(filterState);
            }
        });
    }

    /**
     * Reload the floor map and restart the filter around a new position
     *
     * @param estimate the starting point
     * @param deviation a radius for particle spawning
     * @param venueId the venue whose map is loaded
     * @param loadMap nothing is done unless this is true
     */
    public void relocate(final LocationFix estimate, final double deviation, final String venueId, final boolean loadMap)
    {
        worker.post(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    // Without loadMap, or without a map for the estimate's floor, the filter and
                    // its map stay as they were.
                    if (loadMap)
                    {
                        RetailMap retailMap = RetailMap.getRetailMapByFloor(filter.getState().getRetailMaps(), estimate.getFloor());
                        if (retailMap != null)
                        {
                            MapSvgObject svgResource = RetailMapLoader.loadMap(context, venueId, retailMap.getId(), true);
                            // The map is loaded before initialize, so motions after relocation are
                            // checked against the new floor.
                            mapRenderer.load(svgResource.getDocument());
                            filter.initialize(estimate, deviation);
                            deadReckoning.updateEstimate(filter.getEstimate());
                        }
                    }
                }
                catch (Throwable e)
                {
                    // Throwable is caught so nothing escapes the task. Only errors that
                    // isUnhandledError accepts are reported.
                    if (NorneRaException.isUnhandledError(e))
                    {
                        deadReckoning.uncaughtException(Thread.currentThread(), e);
                    }
                }
            }
        });
    }

    /**
     * Ask the particle filter to update its particles and estimate at the next slot in the
     * execution queue
     *
     * @param estimate the location estimate to use for updating the particles
     */
    public void updateParticles(final LocationFix estimate)
    {
        worker.post(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    filter.update(estimate);
                    deadReckoning.updateEstimate(filter.getEstimate());
                }
                catch (Exception e)
                {
                    // Exceptions are handed to dead reckoning's handler instead of propagating out
                    // of the task.
                    deadReckoning.uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    /**
     * Apply a motion to adjust the position and estimate to the next slot in the execution queue
     *
     * @param motion the motion to add
     */
    public void applyMotion(final Vector2 motion)
    {
        worker.post(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    filter.applyMotion(motion);
                    deadReckoning.updateEstimate(filter.getEstimate());
                }
                catch (Exception e)
                {
                    deadReckoning.uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    public void stop()
    {
        if (worker != null)
        {
            worker.stop();
        }
    }

    public void start()
    {
        worker.start();
    }
}

package com.nornera.android.adclick;

import android.content.Context;

import com.nornera.android.models.LocationResult;
import com.nornera.android.models.RetailMap;

import com.nornera.android.resources.exception.NorneRaException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The state that the tracker, the sensors and the particle filter share: the last fix of the server,
 * the filter's estimate and the maps of the retail the user is in
 */
public class FilterState
{
    /** Map units per metre */
    private static final double MAP_SCALE = 10.0;

    private final Context context;
    private LocationFix rawFix;
    private LocationFix estimate;
    private String retailId;
    private List<RetailMap> retailMaps;
    private double heading;

    public FilterState(Context context)
    {
        this.context = context;
    }

    /**
     * Keeps a fix of the server; a change of retail or floor drops the filter's estimate
     */
    public synchronized void applyLocation(LocationResult locationResult)
    {
        if (locationResult.hasRetailId() && !locationResult.getRetailId().equals(retailId))
        {
            retailId = locationResult.getRetailId();
            retailMaps = null;
            estimate = null;
        }
        LocationFix fix = locationResult.toLocationPoint();
        if (fix == null || rawFix == null || fix.getFloor() != rawFix.getFloor())
        {
            estimate = null;
        }
        rawFix = fix;
    }

    /**
     * The best current point, with the precision of the last fix; null when the last fix had no point
     */
    public synchronized LocationFix getPoint()
    {
        if (rawFix == null || estimate == null)
        {
            return rawFix;
        }
        return new LocationFix(estimate.getX(), estimate.getY(), estimate.getFloor(), rawFix.getPrecision(), rawFix.getFloorPrecision());
    }

    synchronized void setEstimate(LocationFix estimate)
    {
        if (rawFix != null && estimate.getFloor() == rawFix.getFloor())
        {
            this.estimate = estimate;
        }
    }

    /**
     * The bearing of the map's up direction from the north, in radians
     */
    public double getHeading()
    {
        return heading;
    }

    public double getSpread()
    {
        return scaledDistance(1);
    }

    public double scaledDistance(double metres)
    {
        return metres * MAP_SCALE;
    }

    public synchronized String getRetailId()
    {
        return retailId;
    }

    /**
     * The floors (retail maps) of the user's retail, read on the filter's thread
     */
    public List<RetailMap> getRetailMaps()
    {
        String id;
        synchronized (this)
        {
            if (retailMaps != null || retailId == null)
            {
                return retailMaps != null ? retailMaps : Collections.<RetailMap>emptyList();
            }
            id = retailId;
        }
        List<RetailMap> maps = new RetailMapLoader(context, id).loadRetailMaps();
        if (maps == null)
        {
            maps = requestRetailMaps(id);
        }
        synchronized (this)
        {
            if (id.equals(retailId))
            {
                retailMaps = maps;
            }
        }
        return maps != null ? maps : Collections.<RetailMap>emptyList();
    }

    /**
     * The retail's maps from the maps server, or null
     */
    private List<RetailMap> requestRetailMaps(String retailId)
    {
        final CountDownLatch done = new CountDownLatch(1);
        final List<List<RetailMap>> result = new ArrayList<>();
        MapRequests.requestRetailMaps(context, retailId, new ResponseCallback<List<RetailMap>>()
        {
            @Override
            public void onSuccess(List<RetailMap> response)
            {
                result.add(response);
                done.countDown();
            }

            @Override
            public void onFailure(NorneRaException error)
            {
                done.countDown();
            }
        });
        try
        {
            done.await(30, TimeUnit.SECONDS);
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
        }
        return result.isEmpty() ? null : result.get(0);
    }
}

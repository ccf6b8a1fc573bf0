package com.nornera.android.adclick;

import android.content.Context;

import com.nornera.android.adclick.Features.Feature;
import com.nornera.android.location.LocationService;
import com.nornera.android.location.geofencing.GeofenceManager;
import com.nornera.android.log.AnalyticsLogger;
import com.nornera.android.private_.CrowdsourcingListener;

/**
 * Starts a feature once: the later calls find it initialized.
 */
public final class FeatureStarter
{
    private FeatureStarter()
    {
    }

    public static synchronized void start(Context context, Feature feature)
    {
        if (feature.isInitialized() || !feature.isAvailable())
        {
            return;
        }
        Context appContext = context.getApplicationContext();
        switch (feature)
        {
            case SDK:
                AnalyticsLogger.forContext(appContext).upload();
                break;
            case LOCATION:
                LocationService.getInstance(appContext).start();
                LocationService.getInstance(appContext).startHost();
                break;
            case GEOFENCING:
                GeofenceManager.start(appContext);
                break;
            case CROWDSOURCING:
                CrowdsourcingListener.start(appContext);
                break;
            default:
                break;
        }
        feature.setInitialized(true);
    }
}

package com.nornera.android.adclick;

import android.content.Context;

import com.nornera.android.adclick.Features.Feature;
import com.nornera.android.log.AnalyticsLogger;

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
            default:
                break;
        }
        feature.setInitialized(true);
    }
}

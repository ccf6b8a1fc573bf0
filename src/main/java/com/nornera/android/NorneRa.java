package com.nornera.android;

import android.content.Context;

import com.nornera.android.adclick.DebugFlags;
import com.nornera.android.adclick.FeatureStarter;
import com.nornera.android.adclick.Features.Feature;
import com.nornera.android.adclick.ManifestValidator;
import com.nornera.android.exception.InvalidAndroidSDKVersion;
import com.nornera.android.log.Logger;

/**
 * The SDK's entry point.
 */
public final class NorneRa
{
    private static final String TAG = Logger.getTag(NorneRa.class);

    private NorneRa()
    {
    }

    /**
     * Starts the SDK with the given options: keeps them, checks the application's integration and
     * starts the SDK's features. It may be called on any thread and never throws.
     */
    public static void init(Context context, NorneRaOptions options)
    {
        try
        {
            Context appContext = context.getApplicationContext();
            options.save(appContext);
            DebugFlags.setEnabled(options.isLogEnabled());

            try
            {
                ManifestValidator.checkSdkVersion();
            }
            catch (InvalidAndroidSDKVersion e)
            {
                Logger.error(e.getMessage());
                return;
            }
            ManifestValidator.checkLibraries();
            ManifestValidator.checkManifest(appContext, Feature.LOCATION.isAvailable(),
                    ManifestValidator.isAdsRegistered(appContext));
            ManifestValidator.checkReceiver(appContext);

            for (Feature feature : Feature.values())
            {
                FeatureStarter.start(appContext, feature);
            }
        }
        catch (Throwable e)
        {
            Logger.logError(TAG, e, Feature.SDK);
        }
    }
}

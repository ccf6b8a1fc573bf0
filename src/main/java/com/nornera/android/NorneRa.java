package com.nornera.android;

import android.content.Context;

import com.nornera.android.adclick.DebugFlags;
import com.nornera.android.adclick.FeatureStarter;
import com.nornera.android.adclick.Features.Feature;
import com.nornera.android.adclick.ManifestValidator;
import com.nornera.android.adclick.MapRequests;
import com.nornera.android.adclick.ResponseCallback;
import com.nornera.android.adclick.ThreadUtils;
import com.nornera.android.core.communication.listeners.StoresRequestListener;
import com.nornera.android.exception.InvalidAndroidSDKVersion;
import com.nornera.android.exception.NorneRaAPIException;
import com.nornera.android.exception.util.ExceptionMapping;
import com.nornera.android.log.Logger;
import com.nornera.android.models.Store;
import com.nornera.android.resources.exception.NorneRaException;

import java.util.List;
import java.util.Locale;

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

    /**
     * Requests the stores of a retail, their names and categories in the locale's language.
     * The listener is called on the main thread.
     */
    public static void requestStores(Context context, String retailId, Locale locale, final StoresRequestListener listener)
    {
        MapRequests.requestStores(context.getApplicationContext(), retailId, locale, new ResponseCallback<List<Store>>()
        {
            @Override
            public void onSuccess(final List<Store> stores)
            {
                ThreadUtils.runOnMainThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        listener.onRequestFinished(stores);
                    }
                });
            }

            @Override
            public void onFailure(NorneRaException error)
            {
                final NorneRaAPIException exception = ExceptionMapping.parseException(error);
                ThreadUtils.runOnMainThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        listener.onRequestFailed(exception);
                    }
                });
            }
        });
    }
}

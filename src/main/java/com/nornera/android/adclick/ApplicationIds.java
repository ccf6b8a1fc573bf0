package com.nornera.android.adclick;

import android.content.Context;

import com.nornera.android.NorneRaOptions;
import com.nornera.android.core.communication.AppIdModel;
import com.nornera.android.core.communication.PersistentModel;

/**
 * The ids the application is registered with.
 */
public final class ApplicationIds
{
    private final Context context;

    private ApplicationIds(Context context)
    {
        this.context = context;
    }

    public static ApplicationIds getInstance(Context context)
    {
        return new ApplicationIds(context.getApplicationContext());
    }

    public String getAppId()
    {
        return getAdsIds(context).getAppId();
    }

    /**
     * @return the ads key of the options.
     */
    public static AppIdModel getAdsIds(Context context)
    {
        return NorneRaOptions.getInstance(context);
    }

    /**
     * @return the maps key and secret: the options hold none, so the application is not registered for maps.
     */
    public static PersistentModel getMapsIds(Context context)
    {
        return null;
    }
}

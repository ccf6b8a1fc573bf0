package com.nornera.android.private_;

import android.content.Context;

import com.nornera.android.adclick.LocationStrategy;
import com.nornera.android.location.LocationService;
import com.nornera.android.location.listeners.BaseListener;

/**
 * Registers the listeners of the location service. A second request of a listener replaces its first.
 */
public final class LocationRequestManager
{
    public enum Mode
    {
        /** Hear the locations found for others, without causing scans */
        PASSIVE,
        /** Have the service locate at the strategy's accuracy */
        ACTIVE
    }

    private LocationRequestManager()
    {
    }

    public static <L extends BaseListener> void requestUpdates(Context context, L listener, LocationStrategy<L> strategy, Mode mode)
    {
        LocationService.getInstance(context).addRequest(listener, strategy, mode);
    }

    public static void removeUpdates(Context context, BaseListener listener)
    {
        LocationService.getInstance(context).removeRequest(listener);
    }
}

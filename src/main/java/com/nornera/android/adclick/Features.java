package com.nornera.android.adclick;

import android.content.Context;

import com.nornera.android.NorneRaOptions;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The SDK's features (modules).
 */
public final class Features
{
    public enum Feature
    {
        SDK(null),
        ADS("com.nornera.android.ads.AdActivity"),
        LOCATION("com.nornera.android.location.LocationService"),
        GEOFENCING("com.nornera.android.location.geofencing.GeofenceManager"),
        CROWDSOURCING("com.nornera.android.private_.CrowdsourcingListener");

        private final String className;
        private final AtomicInteger reports = new AtomicInteger();
        private volatile boolean initialized;

        Feature(String className)
        {
            this.className = className;
        }

        /**
         * @return True if the code of the feature is in the application.
         */
        public boolean isAvailable()
        {
            if (className == null)
            {
                return true;
            }
            try
            {
                Class.forName(className);
                return true;
            }
            catch (ClassNotFoundException e)
            {
                return false;
            }
        }

        public boolean isEnabled()
        {
            return isAvailable();
        }

        public boolean isInitialized()
        {
            return initialized;
        }

        void setInitialized(boolean initialized)
        {
            this.initialized = initialized;
        }

        /**
         * Counts an error of the feature.
         */
        public void report()
        {
            reports.incrementAndGet();
        }

        public int getReportCount()
        {
            return reports.get();
        }
    }

    private Features()
    {
    }

    /**
     * @return True if the application is registered (the SDK was started with its ids).
     */
    public static boolean isEnabled(Context context)
    {
        return !ManifestValidator.isUnregistered(context);
    }

    public static boolean isDevMode(Context context)
    {
        return NorneRaOptions.getInstance(context).isDevelopmentEnvironment();
    }
}

/*
 * Holds location request intervals and a failure threshold as JSON-tagged fields, starting from
 * built-in defaults. update copies over only the values that the protobuf location settings
 * contain. equals and hashCode compare all four fields.
 */
package com.nornera.android.adclick;

import android.support.annotation.VisibleForTesting;

import com.nornera.android.models.util.JsonModel;
import com.nornera.android.private_.SdkConfigProto;

import java.util.concurrent.TimeUnit;

public final class LocationRequestConfig extends JsonModel
{

    @JsonField(name = "fine_location_request_interval")
    @VisibleForTesting
    protected long fineLocationInterval;

    @JsonField(name = "coarse_location_request_interval")
    @VisibleForTesting
    protected long coarseLocationInterval;

    @JsonField(name = "location_interval_after_failures")
    @VisibleForTesting
    protected long intervalAfterFailures;

    @JsonField(name = "threshold_for_location_failures")
    @VisibleForTesting
    protected int failuresThreshold;

    /**
     * 10 seconds is 10,000 ms, 3 minutes is 180,000 and 1 hour is 3,600,000.
     */
    private static final long DEFAULT_FINE_INTERVAL = TimeUnit.SECONDS.toMillis(10);
    private static final long DEFAULT_COARSE_INTERVAL = TimeUnit.MINUTES.toMillis(3);
    private static final long DEFAULT_AFTER_FAILURES_INTERVAL = TimeUnit.HOURS.toMillis(1);

    public LocationRequestConfig()
    {
        setDefaults();
    }

    public int getFailuresThreshold()
    {
        return failuresThreshold;
    }

    public long getIntervalAfterFailures()
    {
        return intervalAfterFailures;
    }

    public long getFineLocationInterval()
    {
        return fineLocationInterval;
    }

    public long getCoarseLocationInterval()
    {
        return coarseLocationInterval;
    }

    protected void setDefaults()
    {
        fineLocationInterval = DEFAULT_FINE_INTERVAL;
        coarseLocationInterval = DEFAULT_COARSE_INTERVAL;
        // The threshold is a plain count, not a time, so it has no TimeUnit conversion.
        failuresThreshold = 7;
        intervalAfterFailures = DEFAULT_AFTER_FAILURES_INTERVAL;
    }

    /**
     * Each field changes only when its has-check is true; missing values keep the default or the
     * last update. The checks are independent, so their order does not matter.
     */
    public void update(SdkConfigProto.LocationConfig settings)
    {
        if (settings.hasLocationIntervalAfterFailures())
        {
            intervalAfterFailures = settings.getLocationIntervalAfterFailures();
        }
        if (settings.hasFineLocationRequestInterval())
        {
            fineLocationInterval = settings.getFineLocationRequestInterval();
        }
        if (settings.hasThresholdForLocationFailures())
        {
            failuresThreshold = settings.getThresholdForLocationFailures();
        }
        if (settings.hasCoarseLocationRequestInterval())
        {
            coarseLocationInterval = settings.getCoarseLocationRequestInterval();
        }
    }

    @Override
    public boolean equals(Object other)
    {
        boolean equal;

        if (this == other)
        {
            equal = true;
        }
        else if (other == null || getClass() != other.getClass())
        {
            // The class is final, so comparing getClass here rejects exactly the objects that are
            // not LocationRequestConfig.
            equal = false;
        }
        else
        {
            LocationRequestConfig that = (LocationRequestConfig) other;
            equal = fineLocationInterval == that.fineLocationInterval
                    && coarseLocationInterval == that.coarseLocationInterval
                    && intervalAfterFailures == that.intervalAfterFailures
                    && failuresThreshold == that.failuresThreshold;
        }
        return equal;
    }

    @Override
    public int hashCode()
    {
        int result = (int) (fineLocationInterval ^ (fineLocationInterval >>> 32));
        result = 31 * result + (int) (coarseLocationInterval ^ (coarseLocationInterval >>> 32));
        result = 31 * result + (int) (intervalAfterFailures ^ (intervalAfterFailures >>> 32));
        // The int threshold needs no folding and is added directly.
        result = 31 * result + failuresThreshold;
        return result;
    }
}

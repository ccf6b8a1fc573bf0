/*
 * Holds crowd-sourcing timing and size limits as JSON-tagged fields. The constructor fills every
 * field with built-in defaults. update then overwrites only the values that the protobuf settings
 * message actually carries. equals, hashCode and toString all cover the same six fields.
 */
package com.nornera.android.adclick;

import android.support.annotation.VisibleForTesting;

import com.nornera.android.models.util.JsonModel;
import com.nornera.android.private_.SdkConfigProto;

import java.util.concurrent.TimeUnit;

public class CrowdSourcingConfig extends JsonModel {

    @JsonField(name = "active_time")
    @VisibleForTesting
    protected long activeTime;
    @JsonField(name = "inactive_time")
    @VisibleForTesting
    protected long inactiveTime;
    @JsonField(name = "max_transference_over_3g")
    @VisibleForTesting
    protected long maxTransferenceOver3g;
    @JsonField(name = "max_log_storage")
    @VisibleForTesting
    protected long maxLogStorage;
    @JsonField(name = "time_between_transmission_tentatives")
    @VisibleForTesting
    protected long tentativeTransmissionsInterval;
    @JsonField(name = "min_collect_time")
    @VisibleForTesting
    protected long minCollectTime;

    /**
     * Defaults in milliseconds: 30 minutes is 1,800,000, 6 hours is 21,600,000, 1 hour is
     * 3,600,000 and 1 day is 86,400,000.
     */
    private static final long DEFAULT_ACTIVE_TIME = TimeUnit.MINUTES.toMillis(30);
    private static final long DEFAULT_INACTIVE_TIME = TimeUnit.HOURS.toMillis(6);
    private static final long DEFAULT_TENTATIVE_INTERVAL = TimeUnit.HOURS.toMillis(1);
    private static final long DEFAULT_MIN_COLLECT_TIME = TimeUnit.DAYS.toMillis(1);

    public CrowdSourcingConfig()
    {
        setDefaults();
    }

    public long getActiveTime()
    {
        return activeTime;
    }

    public long getInactiveTime()
    {
        return inactiveTime;
    }

    public long getMaxTransferenceOver3g()
    {
        return maxTransferenceOver3g;
    }

    public long getMaxLogStorage()
    {
        return maxLogStorage;
    }

    public long getTentativeTransmissionsInterval()
    {
        return tentativeTransmissionsInterval;
    }

    public long getMinCollectTime()
    {
        return minCollectTime;
    }

    /**
     * Protected so subclasses can change the starting values; since the constructor calls it, an
     * override runs before the subclass constructor body.
     */
    protected void setDefaults()
    {
        activeTime = DEFAULT_ACTIVE_TIME;
        inactiveTime = DEFAULT_INACTIVE_TIME;
        // 1024 * 30 is 30,720 and 1024 * 1024 is 1,048,576; these two defaults have no named
        // constant.
        maxTransferenceOver3g = 1024 * 30;
        maxLogStorage = 1024 * 1024;
        minCollectTime = DEFAULT_MIN_COLLECT_TIME;
        tentativeTransmissionsInterval = DEFAULT_TENTATIVE_INTERVAL;
    }

    /**
     * Fields absent from the message keep their current value, so a partial message changes only
     * what it sets, and applying the same message twice gives the same result.
     */
    public void update(SdkConfigProto.CrowdSourcingConfig settings)
    {
        if (settings.hasActiveTime())
        {
            activeTime = settings.getActiveTime();
        }
        if (settings.hasInactiveTime())
        {
            inactiveTime = settings.getInactiveTime();
        }
        if (settings.hasMaxTransferenceOver3G())
        {
            maxTransferenceOver3g = settings.getMaxTransferenceOver3G();
        }
        if (settings.hasMaxLogStorage())
        {
            maxLogStorage = settings.getMaxLogStorage();
        }
        if (settings.hasMinCollectTime())
        {
            minCollectTime = settings.getMinCollectTime();
        }
        if (settings.hasTentativeTransmissionsInterval())
        {
            tentativeTransmissionsInterval = settings.getTentativeTransmissionsInterval();
        }
    }

    /**
     * Returns the <code>String</code> representation of the
     * object.
     *
     * @return The <code>String</code> representation of the
     * object.
     */
    @Override
    public String toString()
    {
        // The labels use an m prefix that the field names lack.
        return "CrowdSourcingConfig{" +
                "mActiveTime=" + activeTime +
                ", mInactiveTime=" + inactiveTime +
                ", mMaxTransferenceOver3G=" + maxTransferenceOver3g +
                ", mMaxLogStorage=" + maxLogStorage +
                ", mTentativeTransmissionsInterval=" + tentativeTransmissionsInterval +
                ", mMinCollectTime=" + minCollectTime +
                '}';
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
            // Reached for null and for any other runtime class, subclasses included, because
            // getClass is compared rather than instanceof.
            equal = false;
        }
        else
        {
            CrowdSourcingConfig that = (CrowdSourcingConfig) other;
            equal = activeTime == that.activeTime &&
                    inactiveTime == that.inactiveTime &&
                    maxTransferenceOver3g == that.maxTransferenceOver3g &&
                    maxLogStorage == that.maxLogStorage &&
                    tentativeTransmissionsInterval == that.tentativeTransmissionsInterval &&
                    minCollectTime == that.minCollectTime;
        }

        return equal;
    }

    @Override
    public int hashCode()
    {
        // Shift binds tighter than XOR, so each long folds as v ^ (v >>> 32), mixing its high and
        // low halves. For 1,800,000 the high half is zero, so the fold gives 1,800,000. Each
        // further field is mixed in by multiplying by 31.
        int result = (int) (activeTime ^ activeTime >>> 32);
        result = 31 * result + (int) (inactiveTime ^ inactiveTime >>> 32);
        result = 31 * result + (int) (maxTransferenceOver3g ^ maxTransferenceOver3g >>> 32);
        result = 31 * result + (int) (maxLogStorage ^ maxLogStorage >>> 32);
        result = 31 * result + (int) (tentativeTransmissionsInterval ^ tentativeTransmissionsInterval >>> 32);
        result = 31 * result + (int) (minCollectTime ^ minCollectTime >>> 32);
        return result;
    }
}

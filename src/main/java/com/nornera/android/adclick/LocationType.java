/*
 * Ranks the kinds of location request by a priority from 0 to 4 and gives each a display label.
 * merge combines two requests into the one with the higher priority and treats null as absent.
 */
package com.nornera.android.adclick;

public enum LocationType
{
    /**
     * Power saving on.
     */
    POWER_SAVING(0, true),
    /**
     * Coarse location.
     */
    COARSE(1, true),
    /**
     * Crowd Sourcing location type.
     */
    CROWDSOURCING(2, true),
    /**
     * Fine location.
     */
    FINE(3, true),
    /**
     * Smart tracking.
     */
    SMART_TRACKING(4, true);

    private int priority;
    private boolean enabled;

    LocationType(int priority, boolean enabled)
    {
        this.priority = priority;
        this.enabled = enabled;
    }

    /**
     * With both set the higher priority wins, so COARSE (1) and FINE (3) give FINE; if one is null
     * the other is returned, and two nulls give null.
     */
    public static LocationType merge(LocationType type, LocationType referenceType)
    {
        LocationType result;
        if (type != null)
        {
            if (referenceType == null)
            {
                result = type;
            }
            else
            {
                // Each constant has its own priority from 0 to 4 and a matching case below, so a
                // new constant needs a new case here or merge returns null for it.
                int mergedPriority = Math.max(type.priority, referenceType.priority);
                switch (mergedPriority)
                {

                case 0:
                    result = POWER_SAVING;
                    break;
                case 1:
                    result = COARSE;
                    break;
                case 2:
                    result = CROWDSOURCING;
                    break;
                case 3:
                    result = FINE;
                    break;
                case 4:
                    result = SMART_TRACKING;
                    break;
                default:
                    result = null;
                    break;
                }
            }
        }
        else
        {
            result = referenceType;
        }
        return result;
    }


    @Override
    public String toString()
    {
        // The labels differ from the constant names, so code that turns a type back into a
        // constant should use name() and not toString().
        String result;
        switch (this)
        {
        case POWER_SAVING:
            result = "Power Saving";
            break;
        case COARSE:
            result = "Coarse";
            break;
        case CROWDSOURCING:
            result = "CrowdSourcing";
            break;
        case FINE:
            result = "Fine";
            break;
        case SMART_TRACKING:
            result = "SmartTracking";
            break;
        default:
            result = null;
        }
        return result;
    }

}

/*
 * Keeps CallbackLocationStrategy's direct calling-thread callbacks but reports CROWDSOURCING
 * accuracy.
 */
package com.nornera.android.adclick;

import android.os.Bundle;

public class CrowdsourcingLocationStrategy extends CallbackLocationStrategy
{
    @Override
    public LocationType getAccuracy()
    {
        return LocationType.CROWDSOURCING;
    }

    @Override
    public Bundle getExtras()
    {
        return null;
    }
}

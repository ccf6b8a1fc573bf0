package com.nornera.android.adclick;

import com.nornera.android.adclick.Features.Feature;

/**
 * {@link Module} is the other name of {@link Feature}.
 */
public final class SdkModules
{
    public interface Module
    {
        Feature ADS = Feature.ADS;
    }

    private SdkModules()
    {
    }
}

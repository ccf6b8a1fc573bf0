package com.nornera.android.adclick;

import com.nornera.android.adclick.Features.Feature;

/**
 * {@link ErrorType} is the other name of {@link Feature}: its errors are reported with {@link Feature#report()}.
 */
public final class ErrorReporter
{
    public interface ErrorType
    {
        Feature SDK = Feature.SDK;
        Feature ADS = Feature.ADS;
        Feature LOCATION = Feature.LOCATION;
        Feature CROWDSOURCING = Feature.CROWDSOURCING;
    }

    private ErrorReporter()
    {
    }
}

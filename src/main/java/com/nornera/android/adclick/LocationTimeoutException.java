/*
 * Location API error for a timed-out request, with a fixed message.
 */
package com.nornera.android.adclick;

public class LocationTimeoutException extends LocationApiException {
    public LocationTimeoutException() {
        super("Location request timeout");
    }
}

/*
 * Location API error that the shared handler raises when the server cannot locate the device.
 */
package com.nornera.android.adclick;

public class LocationUnavailableException extends LocationApiException {
    public LocationUnavailableException(String s) {
        super(s);
    }
}

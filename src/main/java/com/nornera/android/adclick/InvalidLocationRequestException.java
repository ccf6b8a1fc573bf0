/*
 * Location API failure raised for invalid requests, server errors and unregistered error codes.
 */
package com.nornera.android.adclick;

public class InvalidLocationRequestException extends LocationApiException {
    public InvalidLocationRequestException(String s) {
        super(s);
    }
}

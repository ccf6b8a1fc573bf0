/*
 * Base type for location API errors, whose shared handler maps location error codes to concrete
 * subclasses and throws them.
 */
package com.nornera.android.adclick;

import com.nornera.android.exception.NorneRaAPIException;
import com.nornera.android.resources.exception.ErrorHandler;
import com.nornera.android.resources.exception.NorneRaException;

public class LocationApiException extends NorneRaAPIException {

    public static final ErrorHandler ERROR_HANDLER = new ErrorHandler() {

        @Override
        public boolean shouldHandler(String s) {
            // Claims only the exact string "location"; calling equals on the argument means a null
            // argument throws NullPointerException.
            return s.equals("location");
        }

        @Override
        public void handle(String s) throws NorneRaException {
            // This method always ends by throwing. Each known code maps to a subclass with a fixed
            // message; for example, "location.timeout" gives LocationTimeoutException.
            switch (s) {
                case "location.timeout":
                    throw new LocationTimeoutException();
                case "location.unable_to_locate":
                    throw new LocationUnavailableException("Unable to locate");
                case "location.unimplemented_http_method":
                    throw new InvalidLocationRequestException("Invalid HTTP Request");
                case "location.request_invalid":
                    throw new InvalidLocationRequestException("Invalid Location Request");
                case "location.internal_server_error":
                    throw new InvalidLocationRequestException("Internal Server Error");
                // Any other code, including one that merely starts with "location.", becomes
                // InvalidLocationRequestException with "Unregistered Error".
                default:
                    throw new InvalidLocationRequestException("Unregistered Error");
            }
        }
    };

    public LocationApiException(String s) {
        super(s);
    }
}

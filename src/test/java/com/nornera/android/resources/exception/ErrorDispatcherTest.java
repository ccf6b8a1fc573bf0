package com.nornera.android.resources.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.nornera.android.adclick.LocationTimeoutException;
import com.nornera.android.exception.AdvertisementsUnavailableException;
import com.nornera.android.exception.NorneRaAPIException;
import com.nornera.android.exception.RetailMapImageInvalidException;
import com.nornera.android.exception.RetailNotFoundException;
import com.nornera.android.exception.util.ExceptionMapping;

import org.json.JSONObject;
import org.junit.Test;

public class ErrorDispatcherTest {

    private static NorneRaException parse(String body) throws Exception {
        return new ErrorDispatcher().parseErrors(new JSONObject(body));
    }

    @Test
    public void serverErrorsBecomeTheTypedExceptionsOfTheirCategory() throws Exception {
        JSONObject response = new JSONObject("{\"errors\":[\"retail.not_found#r1\"]}");
        NorneRaException retail = new ErrorDispatcher().parseErrors(response);
        assertTrue(retail instanceof RetailNotFoundException);
        assertSame(response, retail.getExtras());

        assertTrue(parse("{\"errors\":[\"advertisement.no_ad_available\"]}") instanceof AdvertisementsUnavailableException);
        assertTrue(parse("{\"errors\":[\"location.timeout\"]}") instanceof LocationTimeoutException);
        NorneRaAPIException forListener = ExceptionMapping.parseException(parse("{\"errors\":[\"retail_map.vectorial_image_not_found\"]}"));
        assertTrue(forListener instanceof RetailMapImageInvalidException);
    }

    @Test
    public void anUnknownCategoryGivesARequestErrorAndNoErrorsNone() throws Exception {
        NorneRaException unknown = parse("{\"errors\":[\"weather.rain\", \"retail.not_found\"]}");
        assertTrue(unknown instanceof RetailNotFoundException);
        unknown = parse("{\"errors\":[\"weather.rain#x\"]}");
        assertEquals(NorneRaException.class, unknown.getClass());
        assertEquals("Request error: weather.rain#x", unknown.getMessage());
        assertNull(parse("{\"data\":1}"));
    }

    @Test
    public void exceptionMappingGivesListenersTheirMessages() {
        assertEquals("Invalid retail id r1",
                ExceptionMapping.parseException(new RetailNotFoundException("", "r1", null)).getMessage());
        assertEquals("No advertisement available to the user at his current position",
                ExceptionMapping.parseException(new AdvertisementsUnavailableException()).getMessage());
        assertTrue(ExceptionMapping.parseException(new IllegalStateException("x")).getMessage().startsWith("Critical error occurred"));
    }
}

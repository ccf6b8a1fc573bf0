/*
 * Turns the "errors" array of a JSON response into a single NorneRaException. Each error string is
 * cut down to a message and a category, and every registered handler whose shouldHandler accepts
 * that category is given the message. The first NorneRaException a handler throws becomes the
 * result and carries the whole response as extras. The five SDK categories registered by the
 * constructor are consulted first, then handlers added later, in the order they were added.
 */
package com.nornera.android.resources.exception;

import android.util.Log;

import com.nornera.android.adclick.DebugFlags;
import com.nornera.android.adclick.LocationApiException;
import com.nornera.android.exception.AdvertisementException;
import com.nornera.android.exception.RetailDataUploadException;
import com.nornera.android.exception.RetailException;
import com.nornera.android.exception.RetailMapException;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorDispatcher
{

    private static final String tag = ErrorDispatcher.class.getSimpleName();

    private final List<ErrorHandler> handlers;

    public ErrorDispatcher()
    {
        this.handlers = new ArrayList<ErrorHandler>();
        // the SDK's error categories
        addHandler(AdvertisementException.ERROR_HANDLER);
        addHandler(RetailException.ERROR_HANDLER);
        addHandler(RetailMapException.ERROR_HANDLER);
        addHandler(RetailDataUploadException.ERROR_HANDLER);
        addHandler(LocationApiException.ERROR_HANDLER);
    }

    /**
     * Handlers are not deduplicated, so adding one twice makes it run twice for each matching
     * error.
     */
    public void addHandler(ErrorHandler handler)
    {
        handlers.add(handler);
    }

    /**
     * Returns the handler's exception rather than throwing it. Returns null when the key is absent
     * or the array is empty, and a generic exception naming the first error when no handler
     * throws.
     */
    public NorneRaException parseErrors(JSONObject response) throws JSONException
    {
        if (response.has("errors"))
        {
            JSONArray errorSet = response.getJSONArray("errors");

            if (DebugFlags.isEnabled())
            {
                Log.d(tag, "Response errors: " + errorSet);
            }

            if (errorSet.length() > 0)
            {
                for (int i = 0; i < errorSet.length(); i++)
                {
                    try
                    {
                        dispatch(errorSet.getString(i));
                    } catch (NorneRaException e)
                    {
                        //pass extra info
                        e.setExtras(response);
                        return e;
                    }
                }

                return new NorneRaException("Request error: " + errorSet.getString(0));
            }
        }

        return null;
    }

    public void dispatch(String error) throws NorneRaException
    {
        // Example: "retail.notfound#42" gives message "retail.notfound" and category "retail".
        // StringTokenizer skips empty tokens, so ".a.b" gives category "a".
        String msg = error.split("#", 2)[0];
        String category = new StringTokenizer(msg, ".").nextToken();

        for (ErrorHandler handler : handlers)
        {
            if (handler.shouldHandler(category)) handler.handle(msg);
        }
    }

}

/*
 * Extends ApiResponse with the response header map so that logging can show it: log() prints the
 * headers at debug level when there are any, then runs the base logging of the error or body.
 */
package com.nornera.android.adclick;

import android.util.Log;

import com.nornera.android.log.Logger;
import com.nornera.android.resources.exception.NorneRaException;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class HeadersApiResponse extends ApiResponse
{

  private static final String TAG = Logger.getTag(HeadersApiResponse.class);

  private Map<String, List<String>> responseHeaders;

  public HeadersApiResponse(byte[] body) throws IllegalStateException, IOException
  {
    super(body);
  }

  public HeadersApiResponse(NorneRaException error, String message)
  {
    super(error, message);
  }

  public Map<String, List<String>> getResponseHeaders()
  {
    return responseHeaders;
  }

  public void setResponseHeaders(Map<String, List<String>> responseHeaders)
  {
    this.responseHeaders = responseHeaders;
  }

  @Override
  public void log()
  {
    // Empty or unset headers, as judged by Preconditions.isEmpty, are skipped, as for a response
    // built from an error where the headers were never set.
    if (!Preconditions.isEmpty(getResponseHeaders()))
    {
      Log.d(TAG, "Response headers: " + getResponseHeaders());
    }
    super.log();
  }
}

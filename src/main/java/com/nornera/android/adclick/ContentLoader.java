package com.nornera.android.adclick;

import android.content.Context;

import com.nornera.android.core.communication.Request;

/**
 * Loads the text of a web page (an ad's HTML) as a browser would ask for it.
 */
public final class ContentLoader
{

  public static Request<String> load(Context context, String url, ResponseCallback<String> callback)
  {
    RequestConfig config = new RequestConfig(context, RequestBuilder.get(url))
        .setHeaders(HttpHeaders.htmlHeaders(context));

    return new Request<String>(config, null, callback)
    {
      @Override
      protected String parse(ApiResponse response) throws Exception
      {
        return response.getBody() != null ? response.getBodyAsString() : "";
      }
    }.execute();
  }
}

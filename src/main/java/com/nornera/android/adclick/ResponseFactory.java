/*
 * A single static instance turns a RequestConfig and an ErrorDispatcher into a BaseRequest;
 * create() delegates to createResponse, which returns a new HttpRequest.
 */
package com.nornera.android.adclick;

import com.nornera.android.resources.exception.ErrorDispatcher;

public class ResponseFactory
{

  private static ResponseFactory instance = new ResponseFactory();

  public static BaseRequest create(RequestConfig request, ErrorDispatcher errorDispatcher)
  {
    return instance.createResponse(request, errorDispatcher);
  }

  public BaseRequest createResponse(RequestConfig request, ErrorDispatcher errorDispatcher)
  {
    return new HttpRequest(request, errorDispatcher);
  }

}

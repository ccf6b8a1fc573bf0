package com.nornera.android.adclick;

import com.nornera.android.resources.exception.ErrorDispatcher;

public class ResponseFactory
{

  private static ResponseFactory instance = new ResponseFactory();

  public static Response create(Request2 request, ErrorDispatcher errorDispatcher)
  {
    return instance.createResponse(request, errorDispatcher);
  }

  public Response createResponse(Request2 request, ErrorDispatcher errorDispatcher)
  {
    return new ResponseImpl(request, errorDispatcher);
  }

}

// Stand-in for the SDK's config endpoint: serves the SdkConfigProto.SDKConfig it holds (settable by tests).
package com.nornera.stubs;

import com.nornera.android.private_.SdkConfigProto;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;

public class ConfigStub implements HttpHandler
{

    private volatile SdkConfigProto.SDKConfig config = SdkConfigProto.SDKConfig.getDefaultInstance();

    public void setConfig(SdkConfigProto.SDKConfig config)
    {
        this.config = config;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException
    {
        StubServer.readBody(exchange);
        StubServer.send(exchange, 200, "application/x-protobuf", config.toByteArray());
    }
}

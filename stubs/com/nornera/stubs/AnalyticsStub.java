// Stand-in for the SDK's analytics upload endpoint: accepts and keeps every body it is sent.
package com.nornera.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AnalyticsStub implements HttpHandler
{

    private final List<byte[]> received = Collections.synchronizedList(new ArrayList<byte[]>());

    /** The bodies received, in order. */
    public List<byte[]> getReceived()
    {
        return received;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException
    {
        received.add(StubServer.readBody(exchange));
        StubServer.sendJson(exchange, 200, "{}");
    }
}

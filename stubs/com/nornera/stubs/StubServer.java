// Stand-in for the NorneRa SDK's servers: one local HTTP server (the JDK's com.sun.net.httpserver) for runs and tests.
package com.nornera.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Serves each path prefix of {@link #HANDLERS} with its handler class: an {@link HttpHandler} with a public
 * no-arg constructor, in its own file of this package. A class that is not there yet is skipped.
 * The SDK is pointed at it with CommunicationConfig.setServerUrl("http://127.0.0.1:" + getPort()).
 */
public class StubServer
{

    public static final int DEFAULT_PORT = 8080;

    /** One line per handler: the path prefix it serves, its class. */
    private static final String[][] HANDLERS = {
            {"/sdk/config", "com.nornera.stubs.ConfigStub"},
            {"/analytics", "com.nornera.stubs.AnalyticsStub"},
            {"/maps", "com.nornera.stubs.MapsStub"},
            {"/ads", "com.nornera.stubs.AdsStub"},
            {"/location", "com.nornera.stubs.LocationStub"},
    };

    private final Map<Class<?>, HttpHandler> handlers = new LinkedHashMap<>();
    private HttpServer server;

    /** Starts the server on 127.0.0.1 at the port (0: a free one). */
    public StubServer start(int port) throws IOException
    {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        for (String[] entry : HANDLERS)
        {
            HttpHandler handler = handler(entry[1]);
            if (handler != null)
            {
                server.createContext(entry[0], handler);
            }
        }
        server.start();
        return this;
    }

    /** Serves a path prefix with a handler of a test or a run, besides those of {@link #HANDLERS}. */
    public void register(String path, HttpHandler handler)
    {
        server.createContext(path, handler);
    }

    public void stop()
    {
        server.stop(0);
    }

    public int getPort()
    {
        return server.getAddress().getPort();
    }

    public String getUrl()
    {
        return "http://127.0.0.1:" + getPort();
    }

    /** The instance of a handler class that this server runs (to read or set what it holds). */
    public <T extends HttpHandler> T getHandler(Class<T> type)
    {
        return type.cast(handlers.get(type));
    }

    private HttpHandler handler(String className)
    {
        Class<?> type;
        try
        {
            type = Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            return null;
        }
        if (!handlers.containsKey(type))
        {
            try
            {
                handlers.put(type, (HttpHandler) type.getConstructor().newInstance());
            }
            catch (ReflectiveOperationException e)
            {
                throw new IllegalStateException(e);
            }
        }
        return handlers.get(type);
    }

    public static byte[] readBody(HttpExchange exchange) throws IOException
    {
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] data = new byte[4096];
        for (int n; (n = in.read(data)) != -1; )
        {
            buffer.write(data, 0, n);
        }
        return buffer.toByteArray();
    }

    public static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException
    {
        if (contentType != null)
        {
            exchange.getResponseHeaders().set("Content-Type", contentType);
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    public static void sendJson(HttpExchange exchange, int status, String json) throws IOException
    {
        send(exchange, status, "application/json; charset=UTF-8", json.getBytes("UTF-8"));
    }

    /** Runs the server until the process ends: java com.nornera.stubs.StubServer [port]. */
    public static void main(String[] args) throws IOException
    {
        StubServer stub = new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("NorneRa stand-in server at " + stub.getUrl());
    }
}

// Stand-in for the SDK's maps server: serves the retails whose data files it holds in stubs/maps/<retailId>/
// (retail_maps.json, <mapId>.svg, graph.json, stores.<language>.json), and the error bodies the SDK maps.
package com.nornera.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * GET /maps/retails/{retail}/maps, /maps/retails/{retail}/maps/{map} (the floor's SVG), /maps/retails/{retail}/graph,
 * /maps/retails/{retail}/stores?locale=pt_BR (the stores in the locale's language, else in English).
 * An unknown retail answers 404 {"errors":["retail.not_found"]}; an unknown map, or the graph of a retail that has none,
 * 404 {"errors":["retail_map.not_found"]}.
 */
public class MapsStub implements HttpHandler
{
    private static final Pattern PATH = Pattern.compile("/maps/retails/([^/]+)/(maps|graph|stores)(?:/([^/]+))?");
    private static final String DEFAULT_LANGUAGE = "en";

    private final File dataDir;

    public MapsStub()
    {
        this(new File("stubs/maps"));
    }

    public MapsStub(File dataDir)
    {
        this.dataDir = dataDir;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException
    {
        StubServer.readBody(exchange);
        Matcher matcher = PATH.matcher(exchange.getRequestURI().getPath());
        if (!"GET".equals(exchange.getRequestMethod()) || !matcher.matches())
        {
            StubServer.sendJson(exchange, 404, "{\"errors\":[\"not_found\"]}");
            return;
        }
        File retailDir = new File(dataDir, matcher.group(1));
        if (!new File(retailDir, "retail_maps.json").isFile())
        {
            StubServer.sendJson(exchange, 404, "{\"errors\":[\"retail.not_found\"]}");
            return;
        }
        String what = matcher.group(2);
        if ("maps".equals(what) && matcher.group(3) == null)
        {
            sendFile(exchange, "application/json", new File(retailDir, "retail_maps.json"));
        }
        else if ("maps".equals(what))
        {
            File svg = new File(retailDir, matcher.group(3) + ".svg");
            if (svg.isFile())
            {
                sendFile(exchange, "image/svg+xml", svg);
            }
            else
            {
                StubServer.sendJson(exchange, 404, "{\"errors\":[\"retail_map.not_found\"]}");
            }
        }
        else if ("graph".equals(what))
        {
            File graph = new File(retailDir, "graph.json");
            if (graph.isFile())
            {
                sendFile(exchange, "application/json", graph);
            }
            else
            {
                StubServer.sendJson(exchange, 404, "{\"errors\":[\"retail_map.not_found\"]}");
            }
        }
        else
        {
            File stores = new File(retailDir, "stores." + language(exchange.getRequestURI().getRawQuery()) + ".json");
            if (!stores.isFile())
            {
                stores = new File(retailDir, "stores." + DEFAULT_LANGUAGE + ".json");
            }
            sendFile(exchange, "application/json", stores);
        }
    }

    /** The language of the query's locale parameter ("pt_BR" -> "pt"). */
    private static String language(String query) throws IOException
    {
        if (query != null)
        {
            for (String parameter : query.split("&"))
            {
                if (parameter.startsWith("locale="))
                {
                    String locale = URLDecoder.decode(parameter.substring("locale=".length()), "UTF-8");
                    return locale.split("[_-]")[0].toLowerCase(Locale.ROOT);
                }
            }
        }
        return DEFAULT_LANGUAGE;
    }

    private static void sendFile(HttpExchange exchange, String contentType, File file) throws IOException
    {
        StubServer.send(exchange, 200, contentType, Files.readAllBytes(file.toPath()));
    }
}

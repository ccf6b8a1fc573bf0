// Stand-in for the SDK's ad server: serves the ads of stubs/ads/ads.json (and their pictures) for the requested type and records the
// impression, click and back-to-application registrations it gets at the urls of those ads.
package com.nornera.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

public class AdsStub implements HttpHandler
{

    private final JSONObject data;
    private final List<JSONObject> requests = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final List<String> registrations = Collections.synchronizedList(new ArrayList<String>());

    public AdsStub() throws IOException, JSONException
    {
        try (InputStream in = AdsStub.class.getResourceAsStream("/ads/ads.json"))
        {
            data = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        }
    }

    /** The ad requests' bodies, in order. */
    public List<JSONObject> getRequests()
    {
        return requests;
    }

    /** The registrations, in order: the token of each url called, with "?elapsed=.." for a return to the application. */
    public List<String> getRegistrations()
    {
        return registrations;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException
    {
        String path = exchange.getRequestURI().getPath();
        try
        {
            if (path.equals("/ads"))
            {
                JSONObject request = new JSONObject(new String(StubServer.readBody(exchange), "UTF-8"));
                requests.add(request);
                serveAd(exchange, request.getString("type"));
            }
            else if (path.startsWith("/ads/register/") || path.startsWith("/ads/back_to_application/"))
            {
                String query = exchange.getRequestURI().getRawQuery();
                registrations.add(path.substring(path.lastIndexOf('/') + 1) + (query != null ? "?" + query : ""));
                StubServer.sendJson(exchange, 200, "{}");
            }
            else
            {
                serveImage(exchange, path.substring(path.lastIndexOf('/') + 1));
            }
        }
        catch (JSONException e)
        {
            StubServer.sendJson(exchange, 400, "{\"errors\": [\"advertisement.invalid_request\"]}");
        }
    }

    /** The pictures of the ads, from stubs/ads/images. */
    private void serveImage(HttpExchange exchange, String name) throws IOException
    {
        try (InputStream in = AdsStub.class.getResourceAsStream("/ads/images/" + name))
        {
            if (in == null)
            {
                StubServer.sendJson(exchange, 404, "{\"errors\": [\"advertisement.not_found\"]}");
                return;
            }
            ByteArrayOutputStream image = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; )
            {
                image.write(buffer, 0, n);
            }
            StubServer.send(exchange, 200, "image/png", image.toByteArray());
        }
    }

    private void serveAd(HttpExchange exchange, String type) throws IOException, JSONException
    {
        String server = "http://" + exchange.getRequestHeaders().getFirst("Host");
        JSONObject config = data.getJSONObject("config").optJSONObject(type);

        JSONArray ads = data.getJSONArray("ads");
        for (int i = 0; i < ads.length(); i++)
        {
            if (ads.getJSONObject(i).getString("type").equals(type))
            {
                JSONObject ad = new JSONObject(ads.getJSONObject(i).toString().replace("{server}", server));
                ad.putOpt("config", config);
                StubServer.sendJson(exchange, 200, ad.toString());
                return;
            }
        }

        JSONObject error = new JSONObject().put("errors", new JSONArray().put("advertisement.no_ad_available"));
        error.putOpt("config", config);
        StubServer.sendJson(exchange, 404, error.toString());
    }
}

// Stand-in for the SDK's location server: locates a Wi-Fi scan against its table of known access points
// (stubs/location/access_points.json), serves the geofences of that file and keeps the requests it gets.
package com.nornera.stubs;

import com.nornera.android.adclick.ApMeasureProto;
import com.nornera.android.adclick.LocationPointProto;
import com.nornera.android.adclick.LocationRequestProto;
import com.nornera.android.adclick.LocationResultProto;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationStub implements HttpHandler
{
    private final JSONObject data;
    private final Map<String, JSONObject> accessPoints = new HashMap<>();
    private final List<LocationRequestProto.LocationRequest> requests = new CopyOnWriteArrayList<>();

    public LocationStub() throws IOException
    {
        this(new File("stubs/location/access_points.json"));
    }

    public LocationStub(File table) throws IOException
    {
        try
        {
            data = new JSONObject(new String(Files.readAllBytes(table.toPath()), StandardCharsets.UTF_8));
            JSONArray array = data.getJSONArray("access_points");
            for (int i = 0; i < array.length(); i++)
            {
                accessPoints.put(array.getJSONObject(i).getString("bssid").toLowerCase(), array.getJSONObject(i));
            }
        }
        catch (JSONException e)
        {
            throw new IOException(e);
        }
    }

    /** The location requests received, oldest first. */
    public List<LocationRequestProto.LocationRequest> getRequests()
    {
        return requests;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException
    {
        try
        {
            answer(exchange);
        }
        catch (JSONException e)
        {
            StubServer.sendJson(exchange, 500, "{\"errors\": [\"location.internal_server_error\"]}");
        }
    }

    private void answer(HttpExchange exchange) throws IOException, JSONException
    {
        String path = exchange.getRequestURI().getPath();
        byte[] body = StubServer.readBody(exchange);
        if (path.equals("/location/geofences"))
        {
            StubServer.sendJson(exchange, 200, new JSONObject().put("geofences", data.getJSONArray("geofences")).toString());
            return;
        }
        LocationRequestProto.LocationRequest request;
        try
        {
            request = LocationRequestProto.LocationRequest.PARSER.parseFrom(body);
        }
        catch (IOException e)
        {
            StubServer.sendJson(exchange, 400, "{\"errors\": [\"location.request_invalid\"]}");
            return;
        }
        requests.add(request);
        LocationResultProto.LocationResult result = locate(request);
        if (result == null)
        {
            StubServer.sendJson(exchange, 404, "{\"errors\": [\"location.unable_to_locate\"]}");
            return;
        }
        StubServer.send(exchange, 200, "application/x-protobuf", result.toByteArray());
    }

    /**
     * The mean of the known access points heard, weighted by their received power, on the floor heard best
     */
    LocationResultProto.LocationResult locate(LocationRequestProto.LocationRequest request) throws JSONException
    {
        Map<String, double[]> floors = new HashMap<>();
        JSONObject best = null;
        String bestFloor = null;
        for (ApMeasureProto.ApMeasure measure : request.getApMeasureList())
        {
            JSONObject accessPoint = accessPoints.get(measure.getBssid().toLowerCase());
            if (accessPoint == null)
            {
                continue;
            }
            double weight = Math.pow(10, measure.getLevel() / 10.0);
            String floor = accessPoint.getString("retail_id") + "#" + accessPoint.getInt("floor");
            double[] sums = floors.get(floor);
            if (sums == null)
            {
                sums = new double[6];
                floors.put(floor, sums);
            }
            sums[0] += weight;
            sums[1] += weight * accessPoint.getDouble("x");
            sums[2] += weight * accessPoint.getDouble("y");
            sums[3] += weight * accessPoint.getDouble("lat");
            sums[4] += weight * accessPoint.getDouble("lng");
            sums[5] += weight * (accessPoint.getDouble("x") * accessPoint.getDouble("x") + accessPoint.getDouble("y") * accessPoint.getDouble("y"));
            if (bestFloor == null || sums[0] > floors.get(bestFloor)[0])
            {
                bestFloor = floor;
                best = accessPoint;
            }
        }
        if (best == null)
        {
            return null;
        }
        double total = 0;
        for (double[] sums : floors.values())
        {
            total += sums[0];
        }
        double[] sums = floors.get(bestFloor);
        double x = sums[1] / sums[0];
        double y = sums[2] / sums[0];
        double spread = Math.sqrt(Math.max(0, sums[5] / sums[0] - x * x - y * y));
        long now = System.currentTimeMillis();
        return LocationResultProto.LocationResult.newBuilder()
                .setRetailId(best.getString("retail_id"))
                .mergeLocationPoint(LocationPointProto.LocationPoint.newBuilder()
                        .setX((float) x)
                        .setY((float) y)
                        .setFloor(best.getInt("floor"))
                        .setPrecision(Math.max(10, spread))
                        .setFloorPrecision(sums[0] / total)
                        .build())
                .setIndoorTimestamp(now)
                .setLatitude(sums[3] / sums[0])
                .setLongitude(sums[4] / sums[0])
                .setOutdoorTimestamp(now)
                .build();
    }
}

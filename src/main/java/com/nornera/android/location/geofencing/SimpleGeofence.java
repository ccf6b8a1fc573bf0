package com.nornera.android.location.geofencing;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A circular region around a place
 */
public class SimpleGeofence
{
    private final String id;
    private final double latitude;
    private final double longitude;
    private final float radius;
    private final long expiration;

    public SimpleGeofence(String id, double latitude, double longitude, float radius, long expiration)
    {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.expiration = expiration;
    }

    public SimpleGeofence(JSONObject json) throws JSONException
    {
        this(json.getString("id"), json.getDouble("lat"), json.getDouble("lng"), (float) json.getDouble("radius"),
                json.optLong("expiration", -1));
    }

    public String getId()
    {
        return id;
    }

    public double getLatitude()
    {
        return latitude;
    }

    public double getLongitude()
    {
        return longitude;
    }

    public float getRadius()
    {
        return radius;
    }

    /**
     * Milliseconds until the geofence expires, -1 for never
     */
    public long getExpiration()
    {
        return expiration;
    }

    public JSONObject toJson() throws JSONException
    {
        return new JSONObject().put("id", id).put("lat", latitude).put("lng", longitude).put("radius", radius)
                .put("expiration", expiration);
    }

    @Override
    public String toString()
    {
        return "SimpleGeofence{" + id + " " + latitude + "," + longitude + " r=" + radius + '}';
    }
}

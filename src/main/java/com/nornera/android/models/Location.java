package com.nornera.android.models;

import android.graphics.PointF;

import java.io.Serializable;

/**
 * The user's position: x and y on the retail map of its floor (SVG units), its heading and precision,
 * and the outdoor coordinates and address when known.
 */
public class Location implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final Float x;
    private final Float y;
    private final Integer floor;
    private final Float angle;
    private final Double precision;
    private final String retailId;
    private final Double latitude;
    private final Double longitude;
    private final SerializableAddress address;

    public Location(Float x, Float y, Integer floor, Float angle, Double precision, String retailId,
            Double latitude, Double longitude, SerializableAddress address)
    {
        this.x = x;
        this.y = y;
        this.floor = floor;
        this.angle = angle;
        this.precision = precision;
        this.retailId = retailId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    public Float getX()
    {
        return x;
    }

    public Float getY()
    {
        return y;
    }

    public PointF getPoint()
    {
        return new PointF(x, y);
    }

    public Integer getFloor()
    {
        return floor;
    }

    /**
     * @return the heading in radians, clockwise, or null when unknown
     */
    public Float getAngle()
    {
        return angle;
    }

    public double getPrecision()
    {
        return precision != null ? precision : 0;
    }

    public String getRetailId()
    {
        return retailId;
    }

    public Double getLatitude()
    {
        return latitude;
    }

    public Double getLongitude()
    {
        return longitude;
    }

    public SerializableAddress getAddress()
    {
        return address;
    }
}

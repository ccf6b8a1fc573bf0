package com.nornera.android.models;

import java.io.Serializable;

/**
 * The state of one source of location data at the time of a location
 */
public class SourceStatus implements Serializable
{
    public enum SourceType
    {
        /** The SDK's location server */
        UBEE_LOCATION,
        /** Network connectivity */
        NETWORK,
        /** The SDK's location service */
        UBEE_SERVICE,
        /** Wi-Fi scanning */
        WIFI,
        /** Sensor tracking between location fixes */
        DEAD_RECKONING
    }

    private final SourceType type;
    private boolean available;
    private boolean authorized = true;
    private boolean active;

    public SourceStatus(SourceType type)
    {
        this.type = type;
    }

    public SourceStatus(SourceType type, boolean available)
    {
        this.type = type;
        this.available = available;
    }

    public SourceType getType()
    {
        return type;
    }

    public boolean isAvailable()
    {
        return available;
    }

    public boolean isAuthorized()
    {
        return authorized;
    }

    public void setAuthorized(boolean authorized)
    {
        this.authorized = authorized;
    }

    public boolean isActive()
    {
        return active;
    }

    public void setActive(boolean active)
    {
        this.active = active;
    }

    @Override
    public String toString()
    {
        return "SourceStatus{" + type + ", available=" + available + ", authorized=" + authorized + ", active=" + active + '}';
    }
}

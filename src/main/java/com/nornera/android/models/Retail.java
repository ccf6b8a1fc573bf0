package com.nornera.android.models;

/**
 * A retail (a mall, a store...) whose floors are shown by the indoor map.
 */
public class Retail
{
    private String id;

    public Retail()
    {
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }
}

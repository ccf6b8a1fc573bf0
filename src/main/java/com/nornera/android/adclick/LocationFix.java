/*
 * Holds a mutable planar position with a floor number and two precision values. Fixes can be
 * copied, shifted in place by a Vector2, edited through setters and compared by straight-line
 * distance.
 */
package com.nornera.android.adclick;

public class LocationFix
{
    private float x;
    private float y;
    private int floor;

    private double precision;
    private double floorPrecision;

    public LocationFix(LocationFix reference)
    {
        // Copies every field, so later changes to either fix leave the other untouched.
        this(reference.getX(), reference.getY(), reference.getFloor(), reference.getPrecision(), reference.getFloorPrecision());
    }

    public LocationFix(float x, float y, int floor)
    {
        this(x, y, floor, 0, 0);
    }

    public LocationFix(float x, float y, int floor, double precision, double floorPrecision)
    {
        this.x = x;
        this.y = y;
        this.floor = floor;
        this.precision = precision;
        this.floorPrecision = floorPrecision;
    }

    /**
     * Changes this fix rather than making a new one, and returns it so calls can be chained; each
     * double sum is narrowed back to float.
     */
    public LocationFix translate(Vector2 v)
    {
        x += v.getX();
        y += v.getY();
        return this;
    }

    public float getX()
    {
        return x;
    }

    public float getY()
    {
        return y;
    }

    public int getFloor()
    {
        return floor;
    }

    public double getPrecision()
    {
        return precision;
    }

    public double getFloorPrecision()
    {
        return floorPrecision;
    }


    public void setX(float value)
    {
        x = value;
    }

    public void setY(float value)
    {
        y = value;
    }

    public void setFloor(int floor)
    {
        this.floor = floor;
    }


    @Override
    public String toString()
    {
        // Only the coordinates appear; floor and both precisions are left out.
        return Float.toString(x) + ' ' + Float.toString(y);
    }

    public double distanceTo(LocationFix relativePosition)
    {
        // Floor is ignored, so fixes on different floors can be at distance zero; from (0,0) to
        // (3,4) the result is 5.
        float dx = x - relativePosition.getX();
        float dy = y - relativePosition.getY();

        return Math.sqrt(dx * dx + dy * dy);
    }

}

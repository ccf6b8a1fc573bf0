package com.nornera.android.adclick;

public class LocationFix
{
    private float x;
    private float y;
    private int index;

    private double weight;
    private double bias;

    public LocationFix(LocationFix reference)
    {
        this(reference.getX(), reference.getY(), reference.getIndex(), reference.getWeight(), reference.getBias());
    }

    public LocationFix(float x, float y, int index)
    {
        this(x, y, index, 0, 0);
    }

    public LocationFix(float x, float y, int index, double weight, double bias)
    {
        this.x = x;
        this.y = y;
        this.index = index;
        this.weight = weight;
        this.bias = bias;
    }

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

    public int getIndex()
    {
        return index;
    }

    public double getWeight()
    {
        return weight;
    }

    public double getBias()
    {
        return bias;
    }


    public void setX(float value)
    {
        x = value;
    }

    public void setY(float value)
    {
        y = value;
    }

    public void setIndex(int index)
    {
        this.index = index;
    }


    @Override
    public String toString()
    {
        return Float.toString(x) + ' ' + Float.toString(y);
    }

    public double distanceTo(LocationFix relativePosition)
    {
        float dx = x - relativePosition.getX();
        float dy = y - relativePosition.getY();

        return Math.sqrt(dx * dx + dy * dy);
    }

}

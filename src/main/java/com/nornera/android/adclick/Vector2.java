/*
 * Represents a mutable 2D vector of doubles, usually taken from a shared pool. Arithmetic methods
 * return new pooled vectors, while the setters and the in-place methods change this one; the
 * public constructor does not use the pool.
 */
package com.nornera.android.adclick;

import java.util.Locale;

public class Vector2 implements Cloneable
{
    private double x;
    private double y;

    @Override
    public Object clone() throws CloneNotSupportedException
    {
        // Returns a pooled copy instead of a field-by-field clone.
        return copy();
    }

    public Vector2(double x, double y)
    {
        set(x, y);
    }

    protected Vector2()
    {
        set(0, 0);
    }

    public static Vector2 create(double x, double y)
    {
        Vector2 obj = Vector2Pool.getPool().poll();
        obj.set(x, y);
        return obj;
    }

    public void recycle()
    {
        // Make a note that this object should not be used until reclaimed
        set(Double.NaN, Double.NaN);
        Vector2Pool.getPool().offer(this);
    }

    public void set(double x, double y)
    {
        this.x = x;
        this.y = y;
    }


    public void setY(double value)
    {
        this.y = value;
    }

    public double getX()
    {
        return x;
    }

    public double getY()
    {
        return y;
    }

    public Vector2 add(Vector2 other)
    {
        return Vector2.create(x + other.x, y + other.y);
    }

    public Vector2 subtract(Vector2 other)
    {
        return Vector2.create(x - other.x, y - other.y);
    }

    public Vector2 scale(double d)
    {
        return Vector2.create(x * d, y * d);
    }

    public Vector2 scaleInPlace(double d)
    {
        x *= d;
        y *= d;
        return this;
    }

    public Vector2 divideInPlace(double d)
    {
        x /= d;
        // Dividing by zero gives infinite or NaN components and throws no exception.
        y /= d;
        return this;
    }


    public double dot(Vector2 other)
    {
        return x * other.x + y * other.y;
    }

    public double length()
    {
        return Math.sqrt(x * x + y * y);
    }

    /**
     * A zero vector returns itself and not a new object, so callers must check that the input and
     * result are different objects before recycling both.
     */
    public Vector2 normalize()
    {
        double s = length();
        if (s != 0)
        {
            return Vector2.create(x / s, y / s);
        }
        else
        {
            return this;
        }
    }

    public double getAngle()
    {
        // Measured from the +x axis toward +y, in radians from -pi to pi; (0,1) gives pi/2.
        return Math.atan2(y, x);
    }

    public double getBearing()
    {
        // The arguments are swapped, so the angle is measured from +y toward +x: (1,0) gives pi/2
        // and (0,1) gives 0.
        return Math.atan2(x, y);
    }

    public void rotate(double a)
    {
        // Rotates in place from +x toward +y, so (1,0) rotated by pi/2 becomes about (0,1).
        double cosa = Math.cos(a);
        double sina = Math.sin(a);
        double rotatedX = x * cosa - y * sina;
        double rotatedY = cosa * y + sina * x;
        x = rotatedX;
        y = rotatedY;
    }

    public Vector2 copy()
    {
        return Vector2.create(x, y);
    }

    @Override
    public String toString()
    {
        return String.format(Locale.US, "(%10.6f,%10.6f)", x, y);
    }


}

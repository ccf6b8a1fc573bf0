/*
 * Represents a mutable 3D vector of doubles taken from a shared pool. Arithmetic methods return
 * new pooled vectors and leave both operands unchanged, and each result belongs to the caller
 * until recycle sets it to NaN. Quaternion and VectorSmoother read or write its fields directly.
 */
package com.nornera.android.adclick;

import java.util.Locale;

public class Vector3 implements Cloneable
{
    protected double x;
    protected double y;
    protected double z;

    @Override
    public Object clone() throws CloneNotSupportedException
    {
        return copy();
    }

    protected Vector3()
    {
        set(0, 0, 0);
    }

    public static Vector3 create(double x, double y, double z)
    {
        Vector3 obj = Vector3Pool.getPool().poll();
        obj.set(x, y, z);
        return obj;
    }

    public void recycle()
    {
        // Make a note that this object should not be used until reclaimed
        set(Double.NaN, Double.NaN, Double.NaN);
        Vector3Pool.getPool().offer(this);
    }

    protected void set(double x, double y, double z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    protected void copyFrom(Vector3 other)
    {
        this.x = other.x;
        this.y = other.y;
        this.z = other.z;
    }


    public double getX()
    {
        return x;
    }

    public double getY()
    {
        return y;
    }

    public double getZ()
    {
        return z;
    }


    public Vector3 add(Vector3 other)
    {
        return Vector3.create(x + other.x, y + other.y, z + other.z);
    }

    public Vector3 subtract(Vector3 other)
    {
        return Vector3.create(x - other.x, y - other.y, z - other.z);
    }

    public Vector3 cross(Vector3 other)
    {
        // (1,0,0) crossed with (0,1,0) gives (0,0,1).
        return Vector3.create(y * other.z - z * other.y,
                z * other.x - x * other.z,
                x * other.y - y * other.x);
    }

    public Vector3 scale(double d)
    {
        return Vector3.create(x * d, y * d, z * d);
    }

    public double dot(Vector3 other)
    {
        return x * other.x + y * other.y + z * other.z;
    }

    public double length()
    {
        return Math.sqrt(x * x + y * y + z * z);
    }

    public Vector3 normalize()
    {
        double s = length();
        if (s != 0)
        {
            return Vector3.create(x / s, y / s, z / s);
        }
        else
        {
            return this;
        }
    }

    void normalizeInPlace()
    {
        Vector3 temp = normalize();
        copyFrom(temp);
        if (temp != this)
        {
            temp.recycle();
        }
    }

    public Vector3 project(Vector3 direction)
    {
        // Gives the part of this vector along direction: for (3,4,0) onto (2,0,0), a=4 and
        // f=6/4=1.5, so the result is (3,0,0).
        double a = direction.dot(direction);
        if (a != 0)
        {
            double f = dot(direction) / a;
            return direction.scale(f);
        }
        else
        {
            // A zero direction is returned as the same object, so the caller does not own it as a
            // new result.
            return direction;
        }
    }

    public Vector3 perpendicular(Vector3 direction)
    {
        Vector3 projection = project(direction);
        Vector3 result = subtract(projection);
        // Recycling is skipped when project returned the caller's own direction; for the example
        // above the result is (0,4,0).
        if (projection != direction)
        {
            projection.recycle();
        }
        return result;
    }

    public double angleTo(Vector3 other)
    {
        double s = length() * other.length();
        double cosangle = dot(other) / s;
        // Rounding can push the cosine just outside [-1, 1], where acos gives NaN, so it is
        // clamped to 0 or pi; a zero-length vector still gives NaN.
        if (cosangle > 1)
        {
            return 0;
        }
        else if (cosangle < -1)
        {
            return Math.PI;
        }
        else
        {
            return Math.acos(cosangle);
        }
    }


    public Vector3 copy()
    {
        return Vector3.create(x, y, z);
    }

    @Override
    public String toString()
    {
        return String.format(Locale.US, "(%10.6f,%10.6f,%10.6f)", x, y, z);
    }

}

/*
 * Represents rotations as quaternions (w, x, y, z) taken from a shared pool, with conversions to
 * and from row-major 3x3 matrices, axis-angle form and rotation vectors. Factory and arithmetic
 * methods return new pooled objects and leave their inputs unchanged, recycling their own
 * temporary vectors. Callers own each result until they call recycle.
 */
package com.nornera.android.adclick;

import java.util.Locale;

public class Quaternion implements Cloneable
{
    private double w, x, y, z;

    @Override
    public Object clone() throws CloneNotSupportedException
    {
        // Returns a pooled copy instead of a field-by-field clone, so the result should be
        // recycled like any other instance.
        return copy();
    }

    protected Quaternion()
    {
        this(1, 0, 0, 0);
    }

    protected Quaternion(double w, double x, double y, double z)
    {
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static Quaternion identity()
    {
        Quaternion q = QuaternionPool.getPool().poll();
        q.setComponents(1, 0, 0, 0);
        return q;
    }

    public static Quaternion create(double w, double x, double y, double z)
    {
        Quaternion obj = QuaternionPool.getPool().poll();
        obj.setComponents(w, x, y, z);
        return obj;
    }


    public static Quaternion ofScalarVector(double scalar, Vector3 vectorPart)
    {
        Quaternion obj = QuaternionPool.getPool().poll();
        obj.setScalarVector(scalar, vectorPart);
        return obj;
    }

    public void recycle()
    {
        // Make a note that this object should not be used until reclaimed
        setComponents(Double.NaN, Double.NaN, Double.NaN, Double.NaN);
        QuaternionPool.getPool().offer(this);
    }


    protected void setComponents(double w, double x, double y, double z)
    {
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    protected void setScalarVector(double scalar, Vector3 vectorPart)
    {
        w = scalar;
        x = vectorPart.x;
        y = vectorPart.y;
        z = vectorPart.z;
    }


    public static Quaternion fromMatrix(double[] m)
    {
        double T;
        double w, x, y, z;

        // T is the trace, and for a unit quaternion T, T0, T1 and T2 equal 4w²-1, 4x²-1, 4y²-1 and
        // 4z²-1, so the largest of them picks the biggest component and keeps S away from zero.
        T = m[0] + m[4] + m[8];

        double T0 = m[0] - m[4] - m[8];
        double T1 = -m[0] + m[4] - m[8];
        double T2 = -m[0] - m[4] + m[8];

        int imax = 0;
        double tmax = T;
        if (tmax < T0)
        {
            imax = 1;
            tmax = T0;
        }

        if (tmax < T1)
        {
            imax = 2;
            tmax = T1;
        }

        if (tmax < T2)
        {
            imax = 3;
            tmax = T2;
        }

        double S;
        // For the identity matrix T is 3 and the others are -1, so case 0 runs with S=4 and gives
        // (1,0,0,0); the signs of the differences match toMatrix, so converting back returns the
        // quaternion up to sign.
        switch (imax)
        {
        case 0:
            S = 2 * Math.sqrt(1 + T);
            w = 0.25 * S;
            x = (m[5] - m[7]) / S;
            y = (m[6] - m[2]) / S;
            z = (m[1] - m[3]) / S;
            break;
        case 1:
            S = 2 * Math.sqrt(1 + T0); // S=4*x
            w = (m[5] - m[7]) / S;
            x = 0.25 * S;
            y = (m[1] + m[3]) / S;
            z = (m[2] + m[6]) / S;
            break;
        case 2:
            S = 2 * Math.sqrt(1 + T1); // S=4*y
            w = (m[6] - m[2]) / S;
            x = (m[1] + m[3]) / S;
            y = 0.25 * S;
            z = (m[5] + m[7]) / S;
            break;
        default:
            S = 2 * Math.sqrt(1 + T2); // S=4*z
            w = (m[1] - m[3]) / S;
            x = (m[2] + m[6]) / S;
            y = (m[5] + m[7]) / S;
            z = 0.25 * S;
            break;
        }

        return Quaternion.create(w, x, y, z);
    }


    public static Quaternion fromAxisAngle(Vector3 vRadianAxis, double dRadianAngle)
    {
        Quaternion q;
        double dMagnitude = vRadianAxis.length();
        // A zero axis or a zero angle gives the identity instead of dividing by zero.
        if ((dMagnitude == 0) || (dRadianAngle == 0))
        {
            q = create(1, 0, 0, 0);
        }
        else
        {
            // Dividing by the magnitude makes the axis unit length, so axis (0,0,2) with angle pi
            // gives vector part (0,0,1) and w=cos(pi/2)=0.
            Vector3 v = vRadianAxis.scale(Math.sin(dRadianAngle / 2) / dMagnitude);
            q = Quaternion.ofScalarVector(Math.cos(dRadianAngle / 2), v);
            v.recycle();
        }
        return q;
    }

    public static Quaternion fromRotationVector(double x, double y, double z)
    {
        // The vector's length is the angle and its direction is the axis.
        final double normSquared = x * x + y * y + z * z;
        final double theta = Math.sqrt(normSquared);
        Vector3 v = Vector3.create(x, y, z);
        Quaternion q;

        q = fromAxisAngle(v, theta);
        v.recycle();

        return q;
    }

    public double[] toMatrix()
    {
        // The pooled array belongs to the caller and should go back through
        // Matrix3Utils.releaseMatrix3; getAxisY and getAxisZ return its second and third rows.
        return Matrix3Utils.createMatrix3(1 - 2 * y * y - 2 * z * z, 2 * x * y + 2 * z * w, 2 * x * z - 2 * y * w,
                2 * x * y - 2 * z * w, 1 - 2 * x * x - 2 * z * z, 2 * y * z + 2 * x * w,
                2 * x * z + 2 * y * w, 2 * y * z - 2 * x * w, 1 - 2 * x * x - 2 * y * y);
    }

    public Vector3 getAxisY()
    {
        return Vector3.create(2 * x * y - 2 * z * w, 1 - 2 * x * x - 2 * z * z, 2 * y * z + 2 * x * w);
    }

    public Vector3 getAxisZ()
    {
        return Vector3.create(2 * x * z + 2 * y * w, 2 * y * z - 2 * x * w, 1 - 2 * x * x - 2 * y * y);
    }

    public Vector3 getVectorPart()
    {
        return Vector3.create(x, y, z);
    }

    public double getNorm()
    {
        return Math.sqrt(w * w + x * x + y * y + z * z);
    }

    public double getAngle()
    {
        final double normalize = getNorm();
        // Dividing by the norm gives the same angle for scaled quaternions; for the identity,
        // w/norm is 1 and the angle is 0.
        return 2 * Math.acos(w / normalize);
    }

    public Quaternion pow(double t)
    {
        final double angle = getAngle();
        final double halfAngle = angle / 2;
        final Vector3 v = getVectorPart();
        v.normalizeInPlace();

        // The norm is raised to t and the half angle is multiplied by t, so a 90-degree rotation
        // with t=0.5 becomes a 45-degree rotation about the same axis.
        final double scaledNorm = Math.pow(getNorm(), t);
        final Vector3 p = v.scale(scaledNorm * Math.sin(t * halfAngle));
        final double s = scaledNorm * Math.cos(t * halfAngle);

        final Quaternion result = ofScalarVector(s, p);

        v.recycle();
        p.recycle();
        return result;
    }

    public Quaternion multiply(Quaternion other)
    {
        // Hamilton product with this as the left factor: scalar w1*w2 minus a·b, vector w1*b plus
        // w2*a plus a×b, so swapping the factors changes the result.
        Vector3 a = getVectorPart();
        Vector3 b = other.getVectorPart();
        Vector3 bs = b.scale(this.w);
        Vector3 as = a.scale(other.w);
        Vector3 c = a.cross(b);
        Vector3 d = bs.add(as);
        Vector3 e = d.add(c);
        double s = w * other.w - a.dot(b);
        Quaternion result = ofScalarVector(s, e);


        // The result has already copied e's components, so all seven temporaries can go back to
        // the pool.
        a.recycle();
        b.recycle();
        bs.recycle();
        as.recycle();
        c.recycle();
        d.recycle();
        e.recycle();

        return result;
    }


    public Quaternion conjugate()
    {
        // For a unit quaternion this is the inverse rotation.
        return Quaternion.create(w, -x, -y, -z);
    }

    public Quaternion copy()
    {
        return Quaternion.create(w, x, y, z);
    }

    @Override
    public String toString()
    {
        return String.format(Locale.US, "(%10.6f,%10.6f,%10.6f,%10.6f)", w, x, y, z);
    }

}

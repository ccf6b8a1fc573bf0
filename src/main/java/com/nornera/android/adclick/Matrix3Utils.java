/*
 * Builds 3x3 matrices stored row-major in pooled length-nine arrays, multiplies them by vectors
 * and returns arrays to the pool. Arrays from createMatrix3, fromRows or fromColumns belong to the
 * caller until they are passed to releaseMatrix3.
 */
package com.nornera.android.adclick;

public final class Matrix3Utils
{

    public static double[] createMatrix3(double m00, double m01, double m02,
            double m10, double m11, double m12,
            double m20, double m21, double m22)
    {
        double m[] = Matrix3Pool.getPool().poll();

        m[0] = m00;
        m[1] = m01;
        m[2] = m02;

        m[3] = m10;
        m[4] = m11;
        m[5] = m12;

        m[6] = m20;
        m[7] = m21;
        m[8] = m22;

        return m;
    }

    public static void releaseMatrix3(double m[])
    {
        Matrix3Pool.getPool().offer(m);
    }

    public static Vector3 transform(double m[], Vector3 v)
    {
        // Treats v as a column vector: each output component is the dot product of one matrix row
        // with v.
        return Vector3.create(m[0] * v.x + m[1] * v.y + m[2] * v.z,
                m[3] * v.x + m[4] * v.y + m[5] * v.z,
                m[6] * v.x + m[7] * v.y + m[8] * v.z);
    }

    public static double[] fromRows(Vector3 x, Vector3 y, Vector3 z)
    {
        return createMatrix3(x.x, x.y, x.z,
                y.x, y.y, y.z,
                z.x, z.y, z.z);
    }

    public static double[] fromColumns(Vector3 x, Vector3 y, Vector3 z)
    {
        // The vectors become columns, giving the transpose of fromRows with the same arguments.
        return createMatrix3(x.x, y.x, z.x,
                x.y, y.y, z.y,
                x.z, y.z, z.z);
    }

}

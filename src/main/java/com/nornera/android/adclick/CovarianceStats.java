/*
 * Accumulates running sums of 2D points so their centroid, scatter matrix and main direction can
 * be read at any time without keeping the points. Instances are taken from a shared pool with
 * obtain and returned with release. add and merge only grow the sums, and getPrimaryAxis chains
 * getCovariance, getEigenvalues and getEigenvector.
 */
package com.nornera.android.adclick;

public class CovarianceStats
{
    // Accumulates sums to compute the centroid and covariance of 2D points

    private double sumX;
    private double sumX2;
    private double sumY;
    private double sumY2;
    private double sumXY;
    private int count;

    protected CovarianceStats()
    {
        reset();
    }

    public void release()
    {
        CovarianceStatsPool.getPool().offer(this);
    }

    public static CovarianceStats obtain()
    {
        CovarianceStats c = CovarianceStatsPool.getPool().poll();
        // A released instance keeps its old sums, so it is cleared before being handed out.
        c.reset();
        return c;
    }

    public void reset()
    {
        sumX = 0;
        sumX2 = 0;
        sumY = 0;
        sumY2 = 0;
        sumXY = 0;
        count = 0;
    }

    public void add(double x, double y)
    {
        sumX += x;
        sumX2 += x * x;
        sumY += y;
        sumY2 += y * y;
        sumXY += x * y;
        count++;
    }

    public void merge(CovarianceStats other)
    {
        sumX += other.sumX;
        sumX2 += other.sumX2;
        sumY += other.sumY;
        sumY2 += other.sumY2;
        sumXY += other.sumXY;
        count += other.count;
    }

    public Vector2 getCentroid()
    {
        // With count zero both divisions are 0/0, so the centroid is NaN.
        return Vector2.create(sumX / count, sumY / count);
    }

    public double[] getCovariance()
    {
        double cx = sumX / count;
        double cy = sumY / count;

        // These expand to sums of squared deviations from the centroid and are not divided by
        // count; for points (0,0) and (2,0), sumX2=4, 2*cx*sumX=4 and cx*cx*count=2, so varX=2.
        double varX = sumX2 - 2 * cx * sumX + cx * cx * count;
        double covXY = sumXY - cy * sumX - cx * sumY + cx * cy * count;
        double varY = sumY2 - 2 * cy * sumY + cy * cy * count;

        return new double[]{varX, covXY, covXY, varY};
    }

    static double[] getEigenvalues(double[] A)
    {
        // tr is half the trace, so the eigenvalues of a symmetric 2x2 matrix are tr minus and plus
        // s; for [2,0,0,0], tr=1, det=0 and s=1, giving {0, 2} in ascending order.
        final double tr = (A[0] + A[3]) / 2;
        final double det = A[0] * A[3] - A[1] * A[2];

        final double s = Math.sqrt(tr * tr - det);
        return new double[]{tr - s, tr + s};
    }

    static Vector2 getEigenvector(double A[], double e)
    {
        double eax = A[0] - e;
        double ebx = A[1];
        double eay = A[2];
        double eby = A[3] - e;

        // Each row of A minus e times identity is orthogonal to the eigenvector, so the
        // perpendicular of the longer row is used, with ties going to the first row; for [2,0,0,0]
        // and e=2 the row (0,-2) gives (-1,0), and two zero rows give the zero vector.
        if (!(eay * eay + eby * eby > eax * eax + ebx * ebx))
        {
            eay = eax;
            eby = ebx;
        }

        return new Vector2(eby, -eay).normalize();
    }

    public Vector2 getPrimaryAxis()
    {
        double cov[] = getCovariance();
        double e[] = getEigenvalues(cov);
        // The last eigenvalue is the larger one, so the axis follows the direction of greatest
        // spread.
        return getEigenvector(cov, e[e.length - 1]);
    }

}

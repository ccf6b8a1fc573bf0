/*
 * Lazily creates a shared pool of length-nine double arrays used as 3x3 matrices, keeping at most
 * 10 released arrays and creating new ones when none is stored.
 */
package com.nornera.android.adclick;

final class Matrix3Pool
{
    private static FactoryPool<double[]> pool = null;

    static FactoryPool<double[]> getPool()
    {
        if (pool == null)
        {
            initPool();
        }
        return pool;
    }

    synchronized static void initPool()
    {
        if (pool == null)
        {
            pool = new FactoryPool<>(new PoolFactory<double[]>()
            {
                @Override
                public double[] create()
                {
                    return new double[9];
                }
            }, 10);
        }
    }
}

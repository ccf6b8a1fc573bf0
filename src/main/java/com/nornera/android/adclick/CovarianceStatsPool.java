/*
 * Lazily creates one shared pool that keeps up to 200 released CovarianceStats, using a volatile
 * field and a synchronized second null check so that concurrent first calls build only one pool.
 */
package com.nornera.android.adclick;

final class CovarianceStatsPool
{
    private static volatile FactoryPool<CovarianceStats> pool = null;

    static FactoryPool<CovarianceStats> getPool()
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
            pool = new FactoryPool<>(new PoolFactory<CovarianceStats>()
            {
                @Override
                public CovarianceStats create()
                {
                    return new CovarianceStats();
                }
            }, 200);
        }
    }
}

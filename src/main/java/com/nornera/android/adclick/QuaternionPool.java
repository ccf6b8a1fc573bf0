/*
 * Lazily creates one shared pool that keeps up to 50 released Quaternion objects, with a volatile
 * field and a synchronized second null check.
 */
package com.nornera.android.adclick;

final class QuaternionPool
{
    private static volatile FactoryPool<Quaternion> pool = null;

    static FactoryPool<Quaternion> getPool()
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
            pool = new FactoryPool<>(new PoolFactory<Quaternion>()
            {
                @Override
                public Quaternion create()
                {
                    return new Quaternion();
                }
            }, 50);
        }
    }
}

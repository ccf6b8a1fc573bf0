/*
 * Lazily creates one shared pool that keeps up to 50 released Vector3 objects, with a volatile
 * field and a synchronized second null check.
 */
package com.nornera.android.adclick;

final class Vector3Pool
{

    static volatile FactoryPool<Vector3> pool = null;

    static FactoryPool<Vector3> getPool()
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
            pool = new FactoryPool<>(new PoolFactory<Vector3>()
            {
                @Override
                public Vector3 create()
                {
                    return new Vector3();
                }
            }, 50);
        }
    }
}

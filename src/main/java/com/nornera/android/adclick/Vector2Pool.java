/*
 * Lazily creates one shared pool that keeps up to 300 released Vector2 objects and makes new zero
 * vectors when it is empty.
 */
package com.nornera.android.adclick;

final class Vector2Pool
{ 
    private static FactoryPool<Vector2> pool = null;

    static FactoryPool<Vector2> getPool()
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
            pool = new FactoryPool<>(new PoolFactory<Vector2>()
            {
                @Override
                public Vector2 create()
                {
                    return new Vector2();
                }
            }, 300);
        }
    }
}

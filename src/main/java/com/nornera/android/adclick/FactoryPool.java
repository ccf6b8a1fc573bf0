/*
 * Extends the bounded pool so that taking from it never comes back empty, because the factory
 * makes a new object whenever none is stored. Offers beyond capacity are still refused, and the
 * pool does not keep the offered object.
 */
package com.nornera.android.adclick;

import com.nornera.android.log.Logger;

public class FactoryPool<T> extends ObjectPool<T>
{ 
    private static final String TAG = Logger.getTag(FactoryPool.class);

    private final PoolFactory<T> factory;
    private int createdCount;

    public FactoryPool(PoolFactory<T> factory, int size)
    {
        super(size);
        this.factory = factory;
        this.createdCount = 0;
    }

    @Override
    public synchronized T poll()
    {
        T result = super.poll();
        if (result == null)
        {
            result = factory.create();
            createdCount++;
        }
        return result;
    }

    @Override
    public synchronized boolean offer(T value)
    {
        return super.offer(value);
    }
}

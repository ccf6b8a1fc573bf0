/*
 * Keeps a fixed-capacity first-in, first-out store of reusable objects in a circular array, with
 * synchronized offer and poll.
 */
package com.nornera.android.adclick;

import com.nornera.android.log.Logger;

public class ObjectPool<T>
{
    static final String TAG = Logger.getTag(ObjectPool.class);

    protected Object[] items;
    /**
     * head indexes the oldest stored object and size counts stored objects, so the next free slot
     * is head plus size, wrapped around.
     */
    protected int head;
    protected int size;

    public ObjectPool(int size)
    {
        items = new Object[size];
        head = 0;
        this.size = 0;
    }

    public synchronized boolean offer(T value)
    {
        boolean result;
        // A full pool refuses the object and returns false; with capacity zero every offer is
        // refused.
        if (this.size >= items.length)
        {
            result = false;
        }
        else
        {
            // With capacity 3, head 2 and size 1, the new object goes into slot 0.
            items[(head + this.size) % items.length] = value;
            this.size = this.size + 1;
            result = true;
        }
        return result;
    }

    public synchronized T poll()
    {
        T result;
        if (this.size == 0)
        {
            // An empty pool returns null at once rather than waiting.
            result = null;
        }
        else
        {
            result = (T) items[head];
            head = (head + 1) % items.length;
            this.size = this.size - 1;
        }
        return result;
    }

    public int getSize()
    {
        return this.size;
    }
}

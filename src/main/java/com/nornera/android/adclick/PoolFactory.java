/*
 * Supplies a fresh object when a FactoryPool has none stored.
 */
package com.nornera.android.adclick;

public interface PoolFactory<T>
{
    T create();
}

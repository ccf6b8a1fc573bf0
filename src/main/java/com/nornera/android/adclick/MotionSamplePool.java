/*
 * Lazily builds one shared FactoryPool whose factory makes new MotionSample objects. getPool
 * checks the volatile field without locking, and initPool re-checks it under the class lock, so
 * concurrent first calls create a single pool.
 */
package com.nornera.android.adclick;

final class MotionSamplePool {
    private static volatile FactoryPool<MotionSample> pool = null;

    static FactoryPool<MotionSample> getPool() {
        if (pool == null) {
            initPool();
        }
        return pool;
    }

    static synchronized void initPool() {
        if (pool == null) {
            pool = (new FactoryPool<MotionSample>((new PoolFactory() {
                @Override
                public Object create() {
                    return this.newSample();
                }
                public MotionSample newSample() {
                    return new MotionSample();
                }
            }), 200));
        }
    }
}

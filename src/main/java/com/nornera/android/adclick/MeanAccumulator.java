package com.nornera.android.adclick;

/**
 * Accumulates values to compute their mean, pooled
 */
public class MeanAccumulator
{
    private static final FactoryPool<MeanAccumulator> pool = new FactoryPool<>(new PoolFactory<MeanAccumulator>()
    {
        @Override
        public MeanAccumulator create()
        {
            return new MeanAccumulator();
        }
    }, 200);

    private double sum;
    private int count;

    protected MeanAccumulator()
    {
    }

    public static MeanAccumulator obtain()
    {
        MeanAccumulator accumulator = pool.poll();
        accumulator.sum = 0;
        accumulator.count = 0;
        return accumulator;
    }

    public void release()
    {
        pool.offer(this);
    }

    public void add(double value)
    {
        sum += value;
        count++;
    }

    public void merge(MeanAccumulator other)
    {
        sum += other.sum;
        count += other.count;
    }

    public double getMean()
    {
        return count == 0 ? 0 : sum / count;
    }
}

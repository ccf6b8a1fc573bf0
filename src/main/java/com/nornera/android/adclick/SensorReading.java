package com.nornera.android.adclick;

/**
 * One device sensor measurement (Android sensor type, values, time in seconds), pooled
 */
public class SensorReading
{
    private static final FactoryPool<SensorReading> pool = new FactoryPool<>(new PoolFactory<SensorReading>()
    {
        @Override
        public SensorReading create()
        {
            return new SensorReading();
        }
    }, 400);

    private int type;
    private final float[] values = new float[3];
    private double timestamp;

    protected SensorReading()
    {
    }

    public static SensorReading obtain(int type, float[] values, double timestamp)
    {
        SensorReading reading = pool.poll();
        reading.type = type;
        for (int i = 0; i < reading.values.length; i++)
        {
            reading.values[i] = i < values.length ? values[i] : 0;
        }
        reading.timestamp = timestamp;
        return reading;
    }

    public void recycle()
    {
        pool.offer(this);
    }

    public int getType()
    {
        return type;
    }

    public Vector3 getVector()
    {
        return Vector3.create(values[0], values[1], values[2]);
    }

    public double getX()
    {
        return values[0];
    }

    public double getY()
    {
        return values[1];
    }

    public double getZ()
    {
        return values[2];
    }

    public double getValue()
    {
        return values[0];
    }

    public double getTimestamp()
    {
        return timestamp;
    }
}

package com.nornera.android.private_;

public class AccelerationSample
{
    /**
     * The magnitude of the last acceleration sample
     */
    public double getMagnitude()
    {
        return magnitude;
    }

    /**
     * The timestamp of the last acceleration sample
     */
    public long getTimestamp()
    {
        return timestamp;
    }

    /**
     * The filtered acceleration along the device's Z axis
     */
    public float getZ()
    {
        return z;
    }

    /**
     * The change in acceleration magnitude from the last acceleration sample
     */
    public static double getLastDelta()
    {
        return lastDelta;
    }

    /**
     * The low-pass filtered x component of acceleration
     */
    private float x;

    /**
     * The low-pass filtered y component of acceleration
     */
    private float y;

    /**
     * The low-pass filtered z component of acceleration
     */
    private float z;

    /**
     * the last known magnitude for the acceleration sensor
     */
    private double magnitude;

    /**
     * the last known change in magnitude for the acceleration sensor
     */
    private static double lastDelta;

    /**
     * The timestamp of the last acceleration sample
     */
    private long timestamp;

    public void update(float x, float y, float z, long timestamp)
    {
        double previousMagnitude = Math.sqrt(this.x*this.x+this.y*this.y+this.z*this.z);

        final float dT = ((float)(timestamp - this.timestamp))/23;
        final float Atau = 1;
        float alpha = 1.0f - Atau/(Atau + dT);


        this.x = (1.0f-alpha)*this.x + alpha*x;
        this.y = (1.0f-alpha)*this.y + alpha*y;
        this.z = (1.0f-alpha)*this.z + alpha*z;


        magnitude = Math.sqrt(this.x*this.x+this.y*this.y+this.z*this.z);
        lastDelta = magnitude - previousMagnitude;
        this.timestamp = timestamp;
    }
}

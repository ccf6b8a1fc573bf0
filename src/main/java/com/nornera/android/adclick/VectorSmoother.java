/*
 * Exponentially smooths a stream of 3D vectors over time, starting from zero.
 */
package com.nornera.android.adclick;

public class VectorSmoother
{
    private final double timeConstant;
    private final Vector3 value;
    private double lastTime;

    public VectorSmoother(double timeConstant)
    {
        this.timeConstant = timeConstant;
        lastTime = 0;
        value = Vector3.create(0, 0, 0);
    }

    public void update(Vector3 input, double time)
    {
        final double delta = time - lastTime;
        lastTime = time;

        // With timeConstant 1 and delta 1 the fraction is 0.5; a repeated time gives fraction 0
        // and leaves the value unchanged.
        final double fraction = delta / (timeConstant + delta);
        value.x = value.x * (1 - fraction) + input.x * fraction;
        value.y = value.y * (1 - fraction) + input.y * fraction;
        value.z = value.z * (1 - fraction) + input.z * fraction;
    }

    public Vector3 getValue()
    {
        // Returns the smoother's own vector, which later updates change in place, so callers
        // should copy it and never recycle it.
        return value;
    }

}

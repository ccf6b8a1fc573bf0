/*
 * Pooled accumulator for one stretch of acceleration readings: its time span, extreme deviation,
 * sum and count, plus trajectory and rotation statistics. Instances come from obtain, which resets
 * them with fresh inner stats. They go back through recycle, which also releases both inner stats
 * objects.
 */
package com.nornera.android.adclick;

public class MotionSample {
    double minValue;
    double maxValue;
    double extreme;
    double sum;
    int count;
    CovarianceStats path;
    boolean marked;
    MeanAccumulator rotation;

    public void recycle() {
        path.release();
        rotation.release();
        // After this call the object sits in the pool and may be handed out again by obtain, so
        // the caller must drop every reference to it.
        MotionSamplePool.getPool().offer(this);
    }

    public static MotionSample obtain(double initial) {
        // This relies on the pool yielding an instance; reset then replaces any path and rotation
        // stats it held.
        MotionSample returnedSample = MotionSamplePool.getPool().poll();
        returnedSample.reset(initial);
        return returnedSample;
    }

    public void reset(double initial) {
        minValue = Double.POSITIVE_INFINITY;
        maxValue = Double.NEGATIVE_INFINITY;
        extreme = initial;
        sum = 0;
        count = 0;
        marked = false;
        path = CovarianceStats.obtain();
        rotation = MeanAccumulator.obtain();
    }

    public void addPoint(double currentTime, double difference) {
        // minValue and maxValue hold the earliest and latest timestamps, so getRange is the
        // sample's time span.
        minValue = Math.min(currentTime, minValue);
        maxValue = Math.max(currentTime, maxValue);
        // The sign of the seed extreme fixes the direction: positive keeps the maximum, negative
        // keeps the minimum, and zero stays zero whatever is added. For example, extreme -1.5
        // followed by difference -2.0 gives -2.0.
        if (extreme > 0) {
            extreme = Math.max(extreme, difference);
        } else if (extreme < 0) {
            extreme = Math.min(extreme, difference);
        }
        sum += difference;
        count += 1;
    }

    public boolean isNegative() {
        return extreme < 0;
    }

    public double getRange() {
        return maxValue - minValue;
    }

    public void flush() {
    }

    public void addTrajectoryPoint(double x, double y) {
        path.add(x, y);
    }

    public void addRotation(double dx) {
        rotation.add(dx);
    }
}

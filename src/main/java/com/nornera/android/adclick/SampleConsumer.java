package com.nornera.android.adclick;

/**
 * Receives each completed MotionSample from PolarityTracker and takes ownership of it.
 */
public interface SampleConsumer {

    public void accept(MotionSample sample);
}

/*
 * Callbacks that receive per-reading acceleration, position, rotation and orientation data, plus
 * completed motion samples through accept.
 */
package com.nornera.android.adclick;

public interface MotionListener extends SampleConsumer {
    public void onRotation(double angle);
    public void onPosition(double x, double y);
    public void onAcceleration(double currentTime, Vector3 values);
    public void onOrientation(Vector3 forward);
}

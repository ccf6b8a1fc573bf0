/*
 * Do-nothing MotionListener. StepTracker routes readings here when neither faceUp nor onTable is
 * set, so that data is discarded.
 */
package com.nornera.android.adclick;

public class NullMotionListener implements MotionListener {

    @Override
    public void onAcceleration(double currentTime, Vector3 values) {

    }

    @Override
    public void accept(MotionSample sample) {

    }

    @Override
    public void onPosition(double x, double y) {
    }

    @Override
    public void onRotation(double angle) {
    }

    @Override
    public void onOrientation(Vector3 forward) {
    }
    
}

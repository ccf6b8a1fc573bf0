/*
 * Splits a stream of acceleration magnitudes into MotionSamples by the sign of their deviation
 * from gravity, using a three-state machine with hysteresis. update adds each reading to the open
 * sample. On a state change it hands that sample to the consumer and at once opens a new one with
 * the same reading. Trajectory and rotation data are attached to whichever sample is open.
 */
package com.nornera.android.adclick;

public class PolarityTracker {
    public enum Polarity {
        POSITIVE,
        NEUTRAL,
        NEGATIVE
    }

    private final SampleConsumer consumer;
    private double gravity;
    /**
     * Together with hysteresis, this gives entry bands at ±1.4 and exit bands at ±0.8 around
     * gravity.
     */
    private double upperThreshold = 1.1;
    private double hysteresis = .3;

    private Polarity polarity;
    private MotionSample currentSample;

    public PolarityTracker(SampleConsumer consumer) {
        this.consumer = consumer;
        this.gravity = 9.81;
        polarity = Polarity.NEUTRAL;
        currentSample = null;
    }

    public double getGravity() {
        return gravity;
    }

    private void changePolarity(Polarity newPolarity) {
        // Ownership of the sample passes to the consumer, which is responsible for recycling it.
        if (currentSample != null && consumer != null) {
            currentSample.flush();
            consumer.accept(currentSample);
        }
        currentSample = null;
        polarity = newPolarity;
    }

    private void addSample(double currentTime, double difference) {
        if (currentSample == null) {
            // The seed extreme is 0 when the first difference lies inside ±1.4, and otherwise that
            // difference. For example, 2.0 seeds a positive sample that tracks its maximum, while
            // 0.5 seeds 0, and the extreme then stays 0.
            currentSample = MotionSample.obtain(-upperThreshold - hysteresis < difference &&
                    difference < upperThreshold + hysteresis ? 0 : difference);
        }
        currentSample.addPoint(currentTime, difference);
    }

    /**
     * On a transition the method calls itself once, so the same reading begins the new state's
     * sample. The bands guarantee the recursion ends. For example, POSITIVE with difference 0.5
     * moves to NEUTRAL, where 0.5 is inside the band and is added; NEUTRAL with -1.6 moves to
     * NEGATIVE, where -1.6 stays.
     */
    public void update(double currentTime, double value) {
        double difference = value - gravity;
        switch (polarity) {
            case POSITIVE:
                if (difference < upperThreshold - hysteresis) {
                    changePolarity(Polarity.NEUTRAL);
                    update(currentTime, value);
                } else {
                    addSample(currentTime, difference);
                }
                break;
            case NEUTRAL:
                if (difference <= -upperThreshold - hysteresis) {
                    changePolarity(Polarity.NEGATIVE);
                    update(currentTime, value);
                } else if (difference >= upperThreshold + hysteresis) {
                    changePolarity(Polarity.POSITIVE);
                    update(currentTime, value);
                } else {
                    addSample(currentTime, difference);
                }
                break;
            case NEGATIVE:
                if (difference > -upperThreshold + hysteresis) {
                    changePolarity(Polarity.NEUTRAL);
                    update(currentTime, value);
                } else {
                    addSample(currentTime, difference);
                }
            default:
        }
    }

    public void addTrajectory(double x, double y) {
        // Data is dropped only before the first update. After that a sample is always open,
        // because each state change reopens one immediately.
        if (currentSample != null) {
            currentSample.addTrajectoryPoint(x, y);
        }
    }

    public void addRotation(double dx) {
        if (currentSample != null) {
            currentSample.addRotation(dx);
        }
    }
}

/*
 * Detects hand-held steps with a six-state machine on the filtered magnitude minus 9.81. A rise
 * above 0.6 and then 1.6 opens a step window. A drop below -0.8 followed by recovery above -0.4
 * completes the swing, and state 5 decides whether to record a Step. Statistics accumulate between
 * openings, and Steps are buffered until a run of three or a recent delivery allows passing them
 * on. Readings also feed its own PolarityTracker, whose samples accept ignores.
 */
package com.nornera.android.adclick;

import com.nornera.android.private_.AccelerationSample;

import java.util.ArrayList;
import java.util.List;

public class StepDetector implements MotionListener {
    private static final double SWING_THRESHOLD = -0.8;
    private static final int DIE_CHECK_PERIOD = 300; // ms
    private static final double EVENT_THRESHOLD = 1.6;
    private static final double DIE_THRESHOLD = .8;
    private static final double SPRING_THRESHOLD = .6;
    private static final int HAND_TIMEOUT = 1000;
    private static final int SMOOTHING_WINDOW = 5;
    /**
     * Ring of the last five peak z values, averaged into smoothedPeak.
     */
    private final double[] peakWindow = new double[SMOOTHING_WINDOW];
    private int windowIndex = 0;
    private double ratio;
    private int state;
    private long lastHighTime;
    private final AccelerationSample sensorFilter;
    private double smoothedPeak;
    private final StepListener listener;
    private final List<Step> steps;
    private final static int NUM_SPRINGS = 3;
    /**
     * Ring of recent step times indexed by historyIndex; a new step needs more than 300 ms since
     * the time in the current slot.
     */
    private final long[] timestamps = new long[NUM_SPRINGS];
    private int historyIndex = 0;
    private long lastEventTime;
    private long startTime;
    /**
     * Sum of the horizontal forward vectors since the window opened; its angle becomes the step
     * direction.
     */
    private Vector2 swingVector = new Vector2(0, 0);
    private double totalAbsAccel;
    private double maxAccel;
    private double minAccel;
    private int sampleCount;
    private double sumSpeed;
    private int speedCount;
    private double totalAbsSignal;
    private double peakMagnitude;
    private final PolarityTracker stateMachine = new PolarityTracker(this);

    public StepDetector(StepListener listener) {
        this.listener = listener;
        steps = new ArrayList<Step>();
        sensorFilter = new AccelerationSample();
        reset();
    }

    @Override
    public void onAcceleration(double currentTime, Vector3 acceleration) {
        stateMachine.update(currentTime, acceleration.length());
        // Scaled by 1000 to the millisecond scale that the time constants use.
        long timestamp = (long) (currentTime * 1000);
        sensorFilter.update((float) acceleration.getX(), (float) acceleration.getY(),
                (float) acceleration.getZ(), timestamp);
        // The step logic uses the filter's magnitude, not the unfiltered length given to the
        // PolarityTracker above.
        double value = sensorFilter.getMagnitude() - 9.81;

        // Statistics accumulate on every reading and restart only when state 1 sees a value above
        // 1.6, so a window runs from that reading through state 5.
        accumulate(value);
        sampleCount++;
        switch (state) {
            case 0:
                if (value > SPRING_THRESHOLD) {
                    state = 1;
                }
                break;
            case 1:
                if (value > EVENT_THRESHOLD) {
                    // Opens a new window at this filtered timestamp and clears the accumulated
                    // statistics.
                    resetAt(sensorFilter.getTimestamp());
                    state = 2;
                } else if (value < SPRING_THRESHOLD) {
                    state = 0;
                }
                break;
            case 2:
                if (value < SWING_THRESHOLD) {
                    state = 3;
                }
                break;
            case 3:
                if (value > SWING_THRESHOLD) {
                    state = 4;
                }
                break;
            case 4:
                if (value < SWING_THRESHOLD) {
                    state = 3;
                } else if (value > -0.4) {
                    state = 5;
                }
                break;
            case 5:
                // Mean absolute filter delta per reading. Above 0.8, buffered steps are discarded
                // and lastHighTime moves up, which blocks steps for the next 300 ms.
                double fraction = totalAbsSignal / sampleCount;
                if (fraction > DIE_THRESHOLD) {
                    lastHighTime = sensorFilter.getTimestamp();
                    steps.clear();
                }
                // A step needs a fraction of at most 0.8, more than 300 ms since the last strong
                // reading, and more than 300 ms since the time stored in the current history slot.
                if (fraction <= DIE_THRESHOLD &&
                        sensorFilter.getTimestamp() - lastHighTime > DIE_CHECK_PERIOD &&
                        sensorFilter.getTimestamp() - timestamps[historyIndex] > DIE_CHECK_PERIOD) {
                    // A gap of over 1000 ms since that time drops earlier buffered steps, so only
                    // a consecutive run is delivered.
                    if (sensorFilter.getTimestamp() - timestamps[historyIndex] > HAND_TIMEOUT) {
                        steps.clear();
                    }
                    ratio = fraction;
                    updatePeakAverage(sensorFilter.getTimestamp());
                    // updatePeakAverage has already reset or advanced historyIndex. The index
                    // therefore moves by two per step within a run, or restarts at slot 1 after
                    // more than 1000 ms since the last delivery.
                    historyIndex = (historyIndex + 1) % NUM_SPRINGS;
                    timestamps[historyIndex] = sensorFilter.getTimestamp();
                    // Start and duration are in seconds. Peak, trough and mean come from the
                    // filtered values since the window opened, and the mean rotation magnitude
                    // fills intensity.
                    steps.add(new Step(Protos.StepType.HAND, swingVector.getAngle(), startTime / 1000.,
                            (sensorFilter.getTimestamp() - startTime) / 1000., maxAccel, minAccel,
                            totalAbsAccel / sampleCount, sumSpeed / speedCount));
                    // Delivers the buffer once it holds three steps, or at once when the last
                    // delivery was within 1000 ms, so after a run has started each new step passes
                    // straight through.
                    if (steps.size() >= NUM_SPRINGS ||
                            sensorFilter.getTimestamp() - lastEventTime <= HAND_TIMEOUT) {
                        lastEventTime = sensorFilter.getTimestamp();
                        for (Step step : steps) {
                            listener.onStep(step);
                        }
                        steps.clear();
                    }
                }
                // State 5 lasts a single reading; this value decides whether the next window
                // starts from 1 or 0.
                if (value > SPRING_THRESHOLD) {
                    state = 1;
                } else {
                    state = 0;
                }
        }
    }

    /**
     * peakMagnitude tracks the largest filtered z component seen, which updatePeakAverage later
     * uses.
     */
    private void accumulate(double value) {
        totalAbsAccel += Math.abs(value);
        totalAbsSignal += Math.abs(AccelerationSample.getLastDelta());
        if (value > maxAccel) {
            maxAccel = value;
        }
        if (value < minAccel) {
            minAccel = value;
        }
        if (sensorFilter.getZ() > peakMagnitude) {
            peakMagnitude = sensorFilter.getZ();
        }
    }

    /**
     * After more than 1000 ms since the last delivery, all five slots are filled with the current
     * peak. Otherwise the peak overwrites one slot and the five are averaged; for example, four
     * slots of 2 plus a new 4.5 give 2.5.
     */
    private void updatePeakAverage(long timestamp) {
        if (timestamp - lastEventTime > HAND_TIMEOUT) {
            windowIndex = 0;
            smoothedPeak = peakMagnitude;
            for (int i = 0; i < SMOOTHING_WINDOW; i++) {
                peakWindow[i] = peakMagnitude;
            }
            historyIndex = 0;
        } else {
            peakWindow[windowIndex] = peakMagnitude;
            windowIndex = (windowIndex + 1) % SMOOTHING_WINDOW;
            smoothedPeak = 0;
            for (int i = 0; i < SMOOTHING_WINDOW; i++) {
                smoothedPeak += peakWindow[i];
            }
            smoothedPeak /= SMOOTHING_WINDOW;
            historyIndex = (historyIndex + 1) % NUM_SPRINGS;
        }
    }

    @Override
    public void onPosition(double x, double y) {
        stateMachine.addTrajectory(x, y);
    }

    @Override
    public void onRotation(double angle) {
        stateMachine.addRotation(angle);
        sumSpeed += angle;
        speedCount++;
    }

    /**
     * Returns to idle, drops buffered steps and clears the statistics with start time 0; the
     * history ring, lastHighTime and lastEventTime are kept.
     */
    public void reset() {
        state = 0;
        steps.clear();
        resetAt(0);
    }

    private void resetAt(long time) {
        totalAbsSignal = 0;
        totalAbsAccel = 0;
        // Sentinels chosen so that the first reading sets both extremes.
        maxAccel = -1000;
        minAccel = 1000;
        sampleCount = 0;
        speedCount = 0;
        peakMagnitude = 0;
        sumSpeed = 0;
        swingVector = new Vector2(0, 0);
        startTime = time;
    }

    @Override
    public void accept(MotionSample sample) {
    }

    @Override
    public void onOrientation(Vector3 forward) {
        // Only the x and y parts of the forward vector are summed.
        Vector2 angle = Vector2.create(
                forward.getX(), forward.getY());
        swingVector = swingVector.add(angle);
        angle.recycle();
    }
}

/*
 * Detects side-pocket steps from the MotionSamples produced by its own PolarityTracker. accept
 * keeps a newest-first list of samples, moves a noise floor, and marks the newest sample when some
 * older negative sample qualifies it. When the newest sample is marked, analyzeSteps scores pairs
 * of marked segments with a dynamic-programming alignment. It then merges the samples of one or
 * two segments into Steps for the listener. Samples leave the list through recycle, either when
 * too old or once their step has been emitted.
 */
package com.nornera.android.adclick;

import com.nornera.android.log.Logger;

import java.util.LinkedList;

public class StepAnalyzer implements MotionListener {

    /**
     * Passing this means each finished sample arrives in accept.
     */
    private final PolarityTracker stateMachine = new PolarityTracker(this);

    private final LinkedList<MotionSample> samples = new LinkedList<MotionSample>();
    private final StepListener listener;

    /**
     * Running estimate of typical negative extremes. It starts at -9.81/3 ≈ -3.27 and moves 10%
     * toward each qualifying sample.
     */
    private double noiseFloor;
    /**
     * Predicted end time of the next peak, set in analyzeSteps. A newest sample that ends within
     * 0.2 of it is judged with looser thresholds.
     */
    private double referenceLevel;
    private static final String TAG = Logger.getTag(StepAnalyzer.class);
    /**
     * End time of the newest sample when the last pair was accepted; selectPair compares it to
     * decide whether an older segment is emitted too.
     */
    private double previousTop = 0;
    private boolean hasSecondPocket = false;
    private boolean useVectors;
    /**
     * Reused 20x20 table for dynamicScore; larger problems allocate a fresh one.
     */
    private final double[][] scratchMatrix;

    public StepAnalyzer(StepListener listener) {
        this.listener = listener;
        noiseFloor = -stateMachine.getGravity() / 3.0;
        scratchMatrix = new double[20][20];
        useVectors = false;
    }

    private void updateBaseline(MotionSample sample) {
        // Only negative samples with a range above 0.075 move the floor, by exponential averaging
        // with weight 0.1. For example, floor -3.27 and extreme -2.0 give -3.143.
        if (sample.extreme < 0 && sample.getRange() > 0.075) {
            noiseFloor = noiseFloor * 0.9 + sample.extreme * 0.1;
        }
    }

    public void setUseVectors(boolean useVectors) {
        this.useVectors = useVectors;
    }

    /**
     * Decides only whether the newest sample is marked. Iteration stops at the first older marked
     * sample, so only samples since the previous peak are tested. A candidate must be negative and
     * have a midpoint time less than 0.4 before the newest one. Its extreme must lie below half
     * the scaled floor, the newest extreme must exceed 1.5 times its depth, and its range must be
     * above 0.075 times strictness.
     */
    private void markPeaks() {
        int i = 0;
        double average = (samples.getFirst().minValue + samples.getFirst().maxValue) / 2;
        double strictness = 1;
        samples.getFirst().marked = false;
        // Near the reference level the thresholds loosen. With floor -3.27, the required extreme
        // becomes below -0.654 instead of -1.635, and the minimum range becomes 0.03 instead of
        // 0.075.
        if (isNearReference(samples.getFirst())) {
            strictness = 0.4;
        }
        for (MotionSample sample : samples) {
            if (i > 0) {
                if (sample.marked) {
                    break;
                }
                if (sample.isNegative()
                        && average - (sample.minValue + sample.maxValue) / 2 < 0.4
                        && sample.extreme < noiseFloor * strictness / 2.0
                        && samples.getFirst().extreme > -1.5 * sample.extreme
                        && sample.getRange() > 0.075 * strictness) {
                    samples.getFirst().marked = true;
                }
            }
            i++;
        }
    }

    private boolean isNearReference(MotionSample sample) {
        return Math.abs(sample.maxValue - referenceLevel) < 0.2;
    }

    @Override
    public void accept(MotionSample sample) {
        // The floor is updated before marking, so the threshold used already reflects this sample.
        updateBaseline(sample);
        samples.addFirst(sample);
        markPeaks();
        // Drops samples that start more than 4.0 before the newest start. The newest can never
        // satisfy this, so the list stays non-empty.
        while (samples.getLast().minValue < samples.getFirst().minValue - 4.0) {
            samples.removeLast().recycle();
        }
        // Then keeps dropping the oldest sample until it is marked or only three remain, so once
        // the list holds more than three, its tail is a peak.
        while (samples.size() > 3 && !samples.getLast().marked) {
            samples.removeLast().recycle();
        }
        if (listener != null) {
            // Steps are analyzed only when the newest sample has just become a peak.
            if (samples.getFirst().marked) {
                analyzeSteps();
            }
        }
    }

    /**
     * selectPair returns -1 when no pair scores high enough. Otherwise it has already cleared
     * marks inside the chosen span and set hasSecondPocket. Walking newest first, foundFirstPair
     * counts marks. The samples from the newest (marked) sample up to the next mark form the first
     * segment. Those from that mark up to the third mark form the second segment, which is used
     * only with hasSecondPocket.
     */
    public void analyzeSteps() {
        if (selectPair() < 0) {
            return;
        }
        int foundFirstPair = 0;
        MotionSample low = null, high = null;
        CovarianceStats lows = CovarianceStats.obtain(), highs = null;
        if (hasSecondPocket) {
            highs = CovarianceStats.obtain();
        }
        double lowMin = Double.POSITIVE_INFINITY, highMin = Double.POSITIVE_INFINITY,
                lowMax = Double.NEGATIVE_INFINITY, highMax = Double.NEGATIVE_INFINITY,
                lowIntensity = 0, highIntensity = 0, lowVariance = 0, highVariance = 0;
        double lowSum = 0, highSum = 0;
        int lowCount = 0, highCount = 0;
        MeanAccumulator lowRotation = MeanAccumulator.obtain();
        MeanAccumulator highRotation = null;
        if (hasSecondPocket) {
            highRotation = MeanAccumulator.obtain();
        }
        for (MotionSample sample : samples) {
            if (sample.marked) {
                foundFirstPair++;
            }
            if (foundFirstPair == 1) {
                // The last assignment uses the oldest sample of the first segment, projecting the
                // same gap forward. For example, newest end 10.0 and segment start end 9.2 give
                // 10.8.
                referenceLevel = samples.getFirst().maxValue + samples.getFirst().maxValue -
                        sample.maxValue;
                lowRotation.merge(sample.rotation);
                lows.merge(sample.path);
                lowMin = Math.min(lowMin, sample.minValue);
                lowMax = Math.max(lowMax, sample.maxValue);
                // lowIntensity keeps the largest extreme (at least 0) and lowVariance the smallest
                // (at most 0), so they become the step's peak and trough.
                lowIntensity = Math.max(lowIntensity, sample.extreme);
                lowVariance = Math.min(lowVariance, sample.extreme);
                lowSum += sample.sum;
                lowCount += sample.count;
                // low is the newest negative sample of the segment; emitStep orients the direction
                // against its trajectory centroid.
                if (low == null && sample.extreme < 0) {
                    low = sample;
                }
            } else if (foundFirstPair == 2) {
                if (!hasSecondPocket) {
                    break;
                }
                highs.merge(sample.path);
                highRotation.merge(sample.rotation);
                highMin = Math.min(highMin, sample.minValue);
                highMax = Math.max(highMax, sample.maxValue);
                highIntensity = Math.max(highIntensity, sample.extreme);
                highVariance = Math.min(highVariance, sample.extreme);
                highSum += sample.sum;
                highCount += sample.count;
                if (high == null && sample.extreme < 0) {
                    high = sample;
                }
            }
        }
        // When present, the older segment is emitted first; highs and highRotation are non-null
        // only in this case.
        if (hasSecondPocket) {
            emitStep(highs, high, highMin, highMax, highIntensity, highVariance, highSum /
                    highCount, highRotation);
            highs.release();
        }
        emitStep(lows, low, lowMin, lowMax, lowIntensity, lowVariance, lowSum / lowCount,
                lowRotation);
        lows.release();
        // Trimming happens only after emitting, because emitStep reads the samples' paths.
        trimSamples();
    }

    /**
     * Keeps the newest sample through the next marked one and recycles everything older, so the
     * newest peak stays as the start of the next search. For example, with marks at indices 0 and
     * 3 among seven samples, indices 4 to 6 are removed; with no second mark, nothing is removed.
     */
    private void trimSamples() {
        int i = 0;
        for (MotionSample sample : samples) {
            if (i != 0 && sample.marked) {
                break;
            }
            i++;
        }
        for (int j = samples.size() - 1; j > i; --j) {
            samples.removeLast().recycle();
        }
    }

    /**
     * With useVectors set and a negative sample available, the direction is the principal axis of
     * the merged trajectory. That axis is flipped whenever it has a positive dot product with the
     * sample's centroid. Otherwise the Step carries no angle. In both cases the time span runs
     * from lowMin to lowMax, and the rotation mean fills intensity.
     */
    void emitStep(CovarianceStats stats, MotionSample low, double lowMin, double lowMax, double
            lowIntensity, double lowVariance, double lowSum, MeanAccumulator lowRotation) {
        Step step;
        if (useVectors && low != null) {
            Vector2 axis = stats.getPrimaryAxis();
            Vector2 direction;
            Vector2 center = low.path.getCentroid();
            if (center.dot(axis) > 0) {
                direction = axis.scale(-1);
                axis.recycle();
            } else {
                direction = axis;
            }
            center.recycle();
            step = new Step(Protos.StepType.SIDE_POCKET, direction.getAngle(), lowMin, lowMax - lowMin,
                    lowIntensity, lowVariance, lowSum, lowRotation.getMean());
            direction.recycle();
        } else {
            step = new Step(Protos.StepType.SIDE_POCKET, lowMin, lowMax - lowMin, lowIntensity,
                    lowVariance, lowSum, lowRotation.getMean());
        }
        listener.onStep(step);
    }

    /**
     * Opposite-sign extremes score as two unmatched samples. With the same sign, differences are
     * penalised. For example, ranges 0.3 and 0.1 give average 0.2 and range ratio 1.0. Extremes -2
     * and -1 give an intensity ratio of 0.667, so the score is -0.2*(1+0.444) ≈ -0.289. Identical
     * samples score 0, the best value.
     */
    public double scorePair(MotionSample low, MotionSample high) {
        if (low.extreme < 0 && high.extreme > 0 || low.extreme > 0 && high.extreme < 0) {
            return scoreSingle(low) + scoreSingle(high);
        } else {
            double averageRange = (low.getRange() + high.getRange()) / 2;
            if (averageRange == 0) {
                return 0;
            }
            double rangeRatio = (low.getRange() - high.getRange()) / averageRange;
            double intensityRatio =
                    (low.extreme == 0 && high.extreme == 0) ? 0 : (low.extreme - high.extreme) /
                            (low.extreme + high.extreme) * 2;
            return -averageRange * (rangeRatio * rangeRatio * 1.0
                    + intensityRatio * intensityRatio * 1.0);
        }
    }

    /**
     * Penalty for leaving a sample unmatched, -16 times its range; for example, range 0.1 gives
     * -1.6.
     */
    public double scoreSingle(MotionSample sample) {
        return -2.0 * sample.getRange() * 8.0;
    }

    /**
     * Tries every pair of marked indices past 0 with first < second. Each pair scores the
     * alignment of samples [0, first) against [first, second), and the best score above 0 is kept
     * along with its first index. A best score above 0.9, or above 0.855 when the newest sample is
     * near the reference, accepts the pair. That clears the marks at indices 1 to over-1 and
     * returns the score; otherwise the result is -1.
     */
    double selectPair() {
        double optimum;
        double maxRating = 0;
        int first = 0, over = 0, second = 0;
        for (MotionSample sample : samples) {
            if (first > 0 && sample.marked) {
                second = 0;
                for (MotionSample sample2 : samples) {
                    if (second > first && sample2.marked) {
                        optimum = dynamicScore(first, second);
                        if (maxRating < optimum) {
                            over = first;
                            maxRating = optimum;
                        }
                    }
                    second++;
                }
            }
            first++;
        }
        boolean nearReferenceLevel = isNearReference(samples.getFirst());
        if (maxRating > (nearReferenceLevel ? 0.95 : 1.0) * 0.9) {
            second = 0;
            for (MotionSample sample : samples) {
                if (second >= 1 && second < over) {
                    sample.marked = false;
                }
                second++;
            }
            // Equal values mean the split sample was the newest sample at the previous accepted
            // pair, whose segment was emitted as the first segment then.
            hasSecondPocket = previousTop != samples.get(over).maxValue;
            previousTop = samples.getFirst().maxValue;
        } else {
            maxRating = -1;
        }
        return maxRating;
    }

    // dynamic programming alignment of the samples before and after the split
    double dynamicScore(int rows, int columns) {
        // Takes the newest columns samples, newest first; indices below rows form the left run,
        // and rows to columns-1 form the right run.
        MotionSample[] pockets = new MotionSample[columns];
        int i = 0;
        for (MotionSample sample : samples) {
            if (i >= columns) {
                break;
            }
            pockets[i] = sample;
            i++;
        }
        double[][] m;
        // Reuses the scratch table unless either dimension exceeds 20. Leftover contents do no
        // harm, because every cell that is read has been written first in this call.
        if (rows + 1 > 20 ||
                columns - rows + 1 > 20) {
            m = new double[rows + 1][columns - rows + 1];
        } else {
            m = scratchMatrix;
        }
        // m[l][r-rows] is the best score for aligning left samples l..rows-1 with right samples
        // r..columns-1. The boundary row and column charge scoreSingle for each sample left
        // unmatched.
        m[rows][columns - rows] = 0;
        for (int right = columns - 1; right >= rows; --right) {
            m[rows][right - rows] = m[rows][right - rows + 1] +
                    scoreSingle(pockets[right]);
        }
        for (int left = rows - 1; left >= 0; --left) {
            m[left][columns - rows] = m[left + 1][columns - rows] +
                    scoreSingle(pockets[left]);
        }
        // maxScore is the cost of matching nothing, which is the lowest value m[0][0] can take.
        double maxScore = m[0][columns - rows] + m[rows][0];
        double potentialScore;
        for (int left = rows - 1; left >= 0; --left) {
            for (int right = columns - 1; right >= rows; --right) {
                m[left][right - rows] = Math.max(m[left + 1][right - rows] + scoreSingle(
                        pockets[left]), m[left][right - rows + 1] + scoreSingle(
                        pockets[right]));
                // A pair is allowed only when the right (older) sample starts between 0.6 and 1.6
                // earlier than the left one; for example, a left start of 10.0 accepts right
                // starts in (8.4, 9.4).
                if (pockets[right].minValue < pockets[left].minValue - 0.6 &&
                        pockets[right].minValue > pockets[left].minValue - 1.6) {
                    potentialScore = scorePair(pockets[left], pockets[right]);
                    m[left][right - rows] = Math.max(m[left][right - rows], m[left + 1][right -
                            rows + 1] + potentialScore);
                }
            }
        }
        // For example, m[0][0] = -0.16 against maxScore -3.2 gives 0.95; a result of 1 means every
        // sample was paired at zero cost.
        return 1 - m[0][0] / maxScore;
    }

    @Override
    public void onAcceleration(double time, Vector3 value) {
        // Only the magnitude is used, so device orientation does not affect segmentation.
        stateMachine.update(time, value.length());
    }

    @Override
    public void onPosition(double x, double y) {
        stateMachine.addTrajectory(x, y);
    }

    @Override
    public void onRotation(double angle) {
        stateMachine.addRotation(angle);
    }

    @Override
    public void onOrientation(Vector3 forward) {
    }
}

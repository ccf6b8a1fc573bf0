package com.nornera.android.adclick;

/**
 * Holds one detected step: its type, timing, acceleration peak, trough and average, an intensity
 * figure and an optional direction angle. It converts itself to a protobuf message and yields a
 * direction vector weighted by confidence.
 */
public class Step {
    private final Protos.StepType type;
    private final double peakY;
    private final double finalY;
    private final double troughY;
    private final double startTime, endTime;
    private double angle;
    private boolean hasAngle;
    private final double intensity;
    /**
     * Angle-bearing form: it delegates to the other constructor, then records the angle and sets
     * hasAngle.
     */
    public Step(Protos.StepType type, double angle, double startTime, double endTime, double peakY,
                double troughY, double finalY, double intensity) {
        this(type, startTime, endTime, peakY, troughY, finalY, intensity);
        this.angle = angle;
        hasAngle = true;
    }

    public Step(Protos.StepType type, double startTime, double endTime, double peakY, double troughY,
                double finalY, double intensity) {
        this.type = type;
        this.endTime = endTime;
        this.startTime = startTime;
        hasAngle = false;
        this.peakY = peakY;
        this.troughY = troughY;
        this.finalY = finalY;
        this.intensity = intensity;
    }

    /**
     * The endTime field is written as the duration, and both callers pass a duration in that slot
     * (for example, StepAnalyzer's lowMax - lowMin). intensity fills the magnetometer-mean field,
     * and direction is set only when an angle was given.
     */
    public Protos.StepInfoProto toProto() {
        Protos.StepInfoProto.Builder builder = Protos.StepInfoProto.newBuilder().
                setAccAvg(finalY).
                setAccMaxPeak(peakY).
                setAccMinPeak(troughY).
                setBegin(startTime).
                setDuration(endTime).
                setMagnetometerMean(intensity).
                setStepType(type);
        if (hasAngle) builder.setDirection(angle);
        return builder.build();
    }

    public double getConfidence() {
        // HAND confidence is 0.88 times where finalY lies between troughY and peakY. For example,
        // trough -1, peak 3 and final 1 give 0.88*2/4 = 0.44. SIDE_POCKET is always 1, and every
        // other type is 0.
        switch (type) {
            case HAND:
                return (0.88 *
                        (finalY - troughY) / (peakY - troughY));
            case SIDE_POCKET:
                return 1;
            default:
                return 0;
        }
    }

    public boolean hasAngle() {
        return hasAngle;
    }

    public Vector2 getDirectionVector() {
        // The unit vector at angle, scaled by confidence. Without an angle, the field stays 0, so
        // the vector points along x with length equal to the confidence.
        double confidence = getConfidence();
        return Vector2.create(confidence * Math.cos(angle), confidence *
                Math.sin(angle));
    }
}

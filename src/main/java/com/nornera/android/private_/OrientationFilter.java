package com.nornera.android.private_;

import android.hardware.GeomagneticField;

import com.nornera.android.log.TagFactory;

/**
 * Estimates device orientation using inertial sensors
 */
public class OrientationFilter {
    /**
     * The LogTag for this class.
     */
    static final String TAG = TagFactory.create(OrientationFilter.class);

    // Device attitude, represented as a rotation from Geographic (East-North-Up) to Device coordinates
    private Rotation attitude = null;

    // Attitude at the last rate refresh, advanced by the bias-adjusted gyroscope measurements
    private Rotation attitudeRate = null;

    // Estimated attitude rate bias
    private Rotation gyroBias = null;

    // Device attitude, represented as a rotation from Geographic (East-North-Up) to Geomagnetic coordinates
    private Rotation orientation = null;

    private GeomagneticField geomagneticField;

    private double headingPrior;
    private double lastHeading;
    private double lastHeadingRate;
    private double lastRateTime;
    private boolean initialized;
    private boolean hasFix;

    private VectorAverager accelNoise;
    private VectorAverager magNoise;

    private int magCount;
    private int accelCount;


    public OrientationFilter() {
        reset();
    }

    public void reset() {
        resetState();
        hasFix = false;
        geomagneticField = null;
        if (orientation != null) orientation.recycle();
        orientation = Rotation.identity();
    }

    public void resetState() {
        if (attitude != null) attitude.recycle();
        attitude = Rotation.identity();

        if (attitudeRate != null) attitudeRate.recycle();
        attitudeRate = Rotation.identity();

        if (gyroBias != null) gyroBias.recycle();
        gyroBias = Rotation.identity();

        headingPrior = 0;
        lastHeading = 0;
        lastHeadingRate = 0;
        lastRateTime = 0;
        initialized = false;

        accelNoise = new VectorAverager(1.0);
        magNoise = new VectorAverager(0.1);
        magCount = 0;
        accelCount = 0;
    }


    /**
     * Update the device orientation estimate with an inertial sensor measurement.
     */
    public synchronized void update(SensorSample sensorEvent) {
        switch (sensorEvent.getSensorType()) {
            case 4: {
                // Update using the gyroscope
                Vector3 rotationRate =
                        Vector3
                                .of(
                                        sensorEvent.getX(),
                                        sensorEvent.getY(),
                                        sensorEvent.getZ()
                                );
                updateRotation(rotationRate, sensorEvent.getTimestamp());
                rotationRate.recycle();
                break;
            }
            case 2: {
                // Update using the magnetometer
                Vector3 magnetometer =
                        Vector3
                                .of(
                                        sensorEvent.getX(),
                                        sensorEvent.getY(),
                                        sensorEvent.getZ()
                                );
                updateMagnetometer(magnetometer, sensorEvent.getTimestamp());
                magnetometer.recycle();
                break;
            }
            case 1: {
                // Update using the accelerometer
                Vector3 accelerometer =
                        Vector3
                                .of(
                                        sensorEvent.getX(),
                                        sensorEvent.getY(),
                                        sensorEvent.getZ()
                                );
                updateAccelerometer(accelerometer, sensorEvent.getTimestamp());
                accelerometer.recycle();
            }
        }
    }

    /**
     * Rotates the given vector using the estimated attitude and the geomagnetic orientation.
     */
    public synchronized Vector3 filter(Vector3 in) {
        if (initialized) {
            // Rotate the input vector using the estimated attitude.
            Rotation r = attitude.multiply(orientation);
            double[] a = r.toMatrix();
            Vector3 rotated = MatrixUtils.multiply(a, in);
            MatrixUtils.recycle(a);
            r.recycle();
            return rotated;
        } else {
            // The filter isn't initialized yet; rotate with the current estimate anyway.
            Rotation r = attitude.multiply(orientation);
            double[] a = r.toMatrix();
            Vector3 rotated = MatrixUtils.multiply(a, in);
            MatrixUtils.recycle(a);
            r.recycle();
            return rotated;
        }
    }

    public void updateGeomagnetic(double latitude, double longitude, double altitude) {
        // Update the geographic-to-geomagnetic rotation using a WMM
        long t = System.currentTimeMillis();
        geomagneticField = new GeomagneticField((float) latitude, (float) longitude, (float) altitude, t);
        double declination = Math.toRadians(geomagneticField.getDeclination());
        Vector3 down = Vector3.of(0.0, 0.0, 1.0);
        if (orientation != null) orientation.recycle();
        orientation = Rotation.fromAxisAngle(down, declination);
        down.recycle();
    }

    private void updateRotation(Vector3 measurement, double t) {
        // Time since the last gyroscope measurement
        double dt = t - lastHeading;

        if ((this.lastHeading != 0) && (dt > 2)) {
            // The device has been inactive for a long time. Reset.
            resetState();
        }

        this.lastHeading = t;

        if (dt > 0.1) {
            // Drop long time steps (>100ms)
            return;
        }

        if (!initialized) {
            // The filter isn't initialized yet, so don't have an attitude estimate to update.
            return;
        }

        if (hasFix && (t - lastRateTime > 2)) {
            // Refresh the average rate measurement.
            double timeSinceRateUpdate = t - lastRateTime;
            lastRateTime = t;

            if (timeSinceRateUpdate < 4) {
                // Update the rate bias estimate at a slow timescale.
                double gyroBiasGain = 1 - Math.exp(-timeSinceRateUpdate / 60.0);
                Rotation inverseRate = attitudeRate.inverse();
                Rotation netRotation = attitude.multiply(inverseRate);
                Rotation attenuatedRotation = netRotation.scale(timeSinceRateUpdate);
                Rotation oldGyroBias = gyroBias;
                Rotation deltaBias = attenuatedRotation.scale(gyroBiasGain);
                gyroBias = gyroBias.multiply(deltaBias);
                inverseRate.recycle();
                netRotation.recycle();
                attenuatedRotation.recycle();
                oldGyroBias.recycle();
                deltaBias.recycle();
            }

            attitudeRate.recycle();
            attitudeRate = attitude.copy();
        }

        double wx = -measurement.getX();
        double wy = -measurement.getY();
        double wz = -measurement.getZ();

        Rotation gyro = Rotation.fromRotationVector(wx * dt, wy * dt, wz * dt);

        Rotation attitudeDelta;
        if (hasFix) {
            // Have the average gyro rate measurement: use the bias-adusted gyro measurement
            Rotation currentBias = gyroBias.scale(dt);
            attitudeDelta = gyro.multiply(currentBias);
            gyro.recycle();
            currentBias.recycle();

            // Also update the rate estimate
            Rotation priorAttitudeRate = attitudeRate;
            attitudeRate = attitudeDelta.multiply(attitudeRate);
            priorAttitudeRate.recycle();
        } else {
            // Use raw gyro measurement
            attitudeDelta = gyro;
        }

        // Apply the attitude change to our attitude estimate.
        Rotation oldAttitude = attitude;
        attitude = attitudeDelta.multiply(attitude);
        oldAttitude.recycle();
        attitudeDelta.recycle();
    }

    // Initializes the attitude once enough accelerometer and magnetometer samples were averaged
    private void tryInitialize() {
        if ((accelCount >= 20) && (magCount >= 20)) {
            initialize(accelNoise.getMean(), magNoise.getMean());
        }
    }

    public void initialize(Vector3 accel, Vector3 mag) {
        // Build an orthonormal basis from the accelerometer and magnetometer measurements
        Vector3 east = accel.normalized();
        Vector3 magEast = mag.cross(east);

        Vector3 up = magEast.normalized();
        Vector3 north = east.cross(up);

        double[] rotationMatrix = MatrixUtils.fromRows(up, north, east);

        // Calculate the initial rotation from Earth to Device coordinates
        Rotation oldAttitude = attitude;
        Rotation oldAttitudeRate = attitudeRate;

        attitude = Rotation.fromMatrix(rotationMatrix);
        attitudeRate = attitude.copy();

        oldAttitude.recycle();
        oldAttitudeRate.recycle();

        magEast.recycle();
        up.recycle();
        north.recycle();
        east.recycle();
        MatrixUtils.recycle(rotationMatrix);
        initialized = true;
    }

    private void updateMagnetometer(Vector3 magnetometer, double t) {
        double dt = t - lastHeadingRate;

        if ((this.lastHeadingRate != 0) && (dt > 2)) {
            // The device has been inactive for a long time. Reset.
            resetState();
        }

        this.lastHeadingRate = t;

        if (!initialized) {
            // The filter isn't initialized yet, but still check to see if the device
            // has been inactive for a while.
            if (dt > 0.2) {
                magCount = 0;
            }

            magNoise.add(magnetometer, t);
            magCount += 1;
            tryInitialize();
        } else {
            // The filter is initialized and the device is being actively used.

            // Rotate the input vector using the estimated attitude.
            Vector3 predictedMag = attitude.referenceAxis();

            Vector3 diff = magnetometer.minus(predictedMag);
            Vector3 diffPerp = magnetometer.perpendicular(diff);

            // Determine the axis of rotation
            Vector3 up = attitude.upAxis();
            double angle = up.angleTo(diffPerp);

            double timeConstant = 0.1;

            double alpha = (1 - Math.exp(-dt / timeConstant));
            Vector3 rotationAxis = up.cross(diffPerp);
            Rotation alphaRotation = Rotation.fromAxisAngle(rotationAxis, alpha * angle);

            // Apply the attitude change to our attitude estimate.
            Rotation oldAttitude = attitude;
            attitude = alphaRotation.multiply(attitude);

            predictedMag.recycle();
            diff.recycle();
            diffPerp.recycle();
            up.recycle();
            rotationAxis.recycle();
            alphaRotation.recycle();
            oldAttitude.recycle();
        }
    }

    private void updateAccelerometer(Vector3 accelerometer, double t) {
        // Time since the last accelerometer measurement
        double dt = t - headingPrior;

        if ((this.headingPrior != 0) && (dt > 2)) {
            // The device has been inactive for a long time. Reset.
            resetState();
        }
        this.headingPrior = t;

        if (!initialized) {
            // Filter is not initialized yet.

            if (dt > 0.2) {
                accelCount = 0;
            }

            accelNoise.add(accelerometer, t);
            accelCount += 1;
            tryInitialize();

        } else {
            // Rotate the input vector using the estimated attitude.
            Vector3 predictedAccel = attitude.referenceAxis();

            // Determine the axis of rotation
            double angle = predictedAccel.angleTo(accelerometer);

            // The accelerometer rotation is subject to linear acceleration, causing a
            // bias when the device is accelerating. Dampen the acceleration effect when
            // the measured acceleration does not equal gravity (9.81).
            double magnitude = accelerometer.length();
            double measurementScore = Math.exp(-(magnitude - 9.81) * (magnitude - 9.81));

            double timeConstant = 1.0;

            // Compute the filter's update rate given the measurement score and the
            // amount of time that's passed since the previous update.
            double alpha = measurementScore * (1 - Math.exp(-dt / timeConstant));
            Vector3 rotationAxis = predictedAccel.cross(accelerometer);
            Rotation alphaRotation = Rotation.fromAxisAngle(rotationAxis, alpha * angle);

            // Apply the attitude change to our attitude estimate.
            Rotation oldAttitude = attitude;
            attitude = alphaRotation.multiply(attitude);

            oldAttitude.recycle();
            alphaRotation.recycle();

            predictedAccel.recycle();
            rotationAxis.recycle();
        }
    }
}

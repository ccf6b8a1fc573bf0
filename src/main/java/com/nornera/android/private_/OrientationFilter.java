package com.nornera.android.private_;

import android.hardware.GeomagneticField;
import android.hardware.Sensor;

import com.nornera.android.adclick.Matrix3Utils;
import com.nornera.android.adclick.Quaternion;
import com.nornera.android.adclick.SensorReading;
import com.nornera.android.adclick.Vector3;
import com.nornera.android.adclick.VectorSmoother;
import com.nornera.android.log.Logger;

/**
 * Estimates device orientation using inertial sensors
 */
public class OrientationFilter {
    /**
     * The log tag for this class.
     */
    static final String TAG = Logger.getTag(OrientationFilter.class);

    // Device attitude, represented as a rotation from Geographic (East-North-Up) to Device coordinates
    private Quaternion attitude = null;

    // Attitude at the last rate refresh, advanced by the bias-adjusted gyroscope measurements
    private Quaternion attitudeRate = null;

    // Estimated attitude rate bias
    private Quaternion gyroBias = null;

    // Device attitude, represented as a rotation from Geographic (East-North-Up) to Geomagnetic coordinates
    private Quaternion orientation = null;

    private GeomagneticField geomagneticField;

    private double lastAccelTime;
    private double lastGyroTime;
    private double lastMagTime;
    private double lastRateTime;
    private boolean initialized;
    private boolean hasFix;

    private VectorSmoother accelAverage;
    private VectorSmoother magAverage;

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
        orientation = Quaternion.identity();
    }

    public void resetState() {
        if (attitude != null) attitude.recycle();
        attitude = Quaternion.identity();

        if (attitudeRate != null) attitudeRate.recycle();
        attitudeRate = Quaternion.identity();

        if (gyroBias != null) gyroBias.recycle();
        gyroBias = Quaternion.identity();

        lastAccelTime = 0;
        lastGyroTime = 0;
        lastMagTime = 0;
        lastRateTime = 0;
        initialized = false;

        accelAverage = new VectorSmoother(1.0);
        magAverage = new VectorSmoother(0.1);
        magCount = 0;
        accelCount = 0;
    }


    /**
     * Update the device orientation estimate with an inertial sensor measurement.
     */
    public synchronized void update(SensorReading sensorEvent) {
        switch (sensorEvent.getType()) {
            case Sensor.TYPE_GYROSCOPE: {
                // Update using the gyroscope
                Vector3 rotationRate =
                        Vector3
                                .create(
                                        sensorEvent.getX(),
                                        sensorEvent.getY(),
                                        sensorEvent.getZ()
                                );
                updateRotation(rotationRate, sensorEvent.getTimestamp());
                rotationRate.recycle();
                break;
            }
            case Sensor.TYPE_MAGNETIC_FIELD: {
                // Update using the magnetometer
                Vector3 magnetometer =
                        Vector3
                                .create(
                                        sensorEvent.getX(),
                                        sensorEvent.getY(),
                                        sensorEvent.getZ()
                                );
                updateMagnetometer(magnetometer, sensorEvent.getTimestamp());
                magnetometer.recycle();
                break;
            }
            case Sensor.TYPE_ACCELEROMETER: {
                // Update using the accelerometer
                Vector3 accelerometer =
                        Vector3
                                .create(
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
            Quaternion r = attitude.multiply(orientation);
            double[] a = r.toMatrix();
            Vector3 rotated = Matrix3Utils.transform(a, in);
            Matrix3Utils.releaseMatrix3(a);
            r.recycle();
            return rotated;
        } else {
            // The filter isn't initialized yet; rotate with the current estimate anyway.
            Quaternion r = attitude.multiply(orientation);
            double[] a = r.toMatrix();
            Vector3 rotated = Matrix3Utils.transform(a, in);
            Matrix3Utils.releaseMatrix3(a);
            r.recycle();
            return rotated;
        }
    }

    public synchronized void updateGeomagnetic(double latitude, double longitude, double altitude) {
        // Update the geographic-to-geomagnetic rotation using a WMM
        long t = System.currentTimeMillis();
        geomagneticField = new GeomagneticField((float) latitude, (float) longitude, (float) altitude, t);
        double declination = Math.toRadians(geomagneticField.getDeclination());
        Vector3 down = Vector3.create(0.0, 0.0, 1.0);
        if (orientation != null) orientation.recycle();
        orientation = Quaternion.fromAxisAngle(down, declination);
        down.recycle();
        hasFix = true;
    }

    private void updateRotation(Vector3 measurement, double t) {
        // Time since the last gyroscope measurement
        double dt = t - lastGyroTime;

        if ((this.lastGyroTime != 0) && (dt > 2)) {
            // The device has been inactive for a long time. Reset.
            resetState();
        }

        this.lastGyroTime = t;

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
                Quaternion inverseRate = attitudeRate.conjugate();
                Quaternion netRotation = attitude.multiply(inverseRate);
                Quaternion attenuatedRotation = netRotation.pow(1.0 / timeSinceRateUpdate);
                Quaternion oldGyroBias = gyroBias;
                Quaternion deltaBias = attenuatedRotation.pow(gyroBiasGain);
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

        Quaternion gyro = Quaternion.fromRotationVector(wx * dt, wy * dt, wz * dt);

        Quaternion attitudeDelta;
        if (hasFix) {
            // Have the average gyro rate measurement: use the bias-adusted gyro measurement
            Quaternion currentBias = gyroBias.pow(dt);
            attitudeDelta = gyro.multiply(currentBias);
            gyro.recycle();
            currentBias.recycle();

            // Also update the rate estimate
            Quaternion priorAttitudeRate = attitudeRate;
            attitudeRate = attitudeDelta.multiply(attitudeRate);
            priorAttitudeRate.recycle();
        } else {
            // Use raw gyro measurement
            attitudeDelta = gyro;
        }

        // Apply the attitude change to our attitude estimate.
        Quaternion oldAttitude = attitude;
        attitude = attitudeDelta.multiply(attitude);
        oldAttitude.recycle();
        attitudeDelta.recycle();
    }

    // Initializes the attitude once enough accelerometer and magnetometer samples were averaged
    private void tryInitialize() {
        if ((accelCount >= 20) && (magCount >= 20)) {
            initialize(accelAverage.getValue(), magAverage.getValue());
        }
    }

    public void initialize(Vector3 accel, Vector3 mag) {
        // Build an orthonormal basis from the accelerometer and magnetometer measurements
        Vector3 east = accel.normalize();
        Vector3 magEast = mag.cross(east);

        Vector3 up = magEast.normalize();
        Vector3 north = east.cross(up);

        double[] rotationMatrix = Matrix3Utils.fromRows(up, north, east);

        // Calculate the initial rotation from Earth to Device coordinates
        Quaternion oldAttitude = attitude;
        Quaternion oldAttitudeRate = attitudeRate;

        attitude = Quaternion.fromMatrix(rotationMatrix);
        attitudeRate = attitude.copy();

        oldAttitude.recycle();
        oldAttitudeRate.recycle();

        magEast.recycle();
        up.recycle();
        north.recycle();
        east.recycle();
        Matrix3Utils.releaseMatrix3(rotationMatrix);
        initialized = true;
    }

    private void updateMagnetometer(Vector3 magnetometer, double t) {
        double dt = t - lastMagTime;

        if ((this.lastMagTime != 0) && (dt > 2)) {
            // The device has been inactive for a long time. Reset.
            resetState();
        }

        this.lastMagTime = t;

        if (!initialized) {
            // The filter isn't initialized yet, but still check to see if the device
            // has been inactive for a while.
            if (dt > 0.2) {
                magCount = 0;
            }

            magAverage.update(magnetometer, t);
            magCount += 1;
            tryInitialize();
        } else {
            // The filter is initialized and the device is being actively used.

            // Rotate the input vector using the estimated attitude.
            Vector3 predictedMag = attitude.getAxisY();

            // Determine the axis of rotation
            Vector3 up = attitude.getAxisZ();
            Vector3 diffPerp = magnetometer.perpendicular(up);
            double angle = predictedMag.angleTo(diffPerp);

            double timeConstant = 0.1;

            double alpha = (1 - Math.exp(-dt / timeConstant));
            Vector3 rotationAxis = predictedMag.cross(diffPerp);
            Quaternion alphaRotation = Quaternion.fromAxisAngle(rotationAxis, alpha * angle);

            // Apply the attitude change to our attitude estimate.
            Quaternion oldAttitude = attitude;
            attitude = alphaRotation.multiply(attitude);

            predictedMag.recycle();
            diffPerp.recycle();
            up.recycle();
            rotationAxis.recycle();
            alphaRotation.recycle();
            oldAttitude.recycle();
        }
    }

    private void updateAccelerometer(Vector3 accelerometer, double t) {
        // Time since the last accelerometer measurement
        double dt = t - lastAccelTime;

        if ((this.lastAccelTime != 0) && (dt > 2)) {
            // The device has been inactive for a long time. Reset.
            resetState();
        }
        this.lastAccelTime = t;

        if (!initialized) {
            // Filter is not initialized yet.

            if (dt > 0.2) {
                accelCount = 0;
            }

            accelAverage.update(accelerometer, t);
            accelCount += 1;
            tryInitialize();

        } else {
            // Rotate the input vector using the estimated attitude.
            Vector3 predictedAccel = attitude.getAxisZ();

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
            Quaternion alphaRotation = Quaternion.fromAxisAngle(rotationAxis, alpha * angle);

            // Apply the attitude change to our attitude estimate.
            Quaternion oldAttitude = attitude;
            attitude = alphaRotation.multiply(attitude);

            oldAttitude.recycle();
            alphaRotation.recycle();

            predictedAccel.recycle();
            rotationAxis.recycle();
        }
    }
}

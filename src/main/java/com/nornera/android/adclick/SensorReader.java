package com.nornera.android.adclick;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Reads the accelerometer, magnetometer, gyroscope and proximity sensors into SensorReadings
 */
public class SensorReader implements SensorEventListener
{
    private static final int[] TYPES = {Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_GYROSCOPE, Sensor.TYPE_PROXIMITY};

    private final SensorManager sensorManager;
    private final SensorReadingListener listener;

    public SensorReader(Context context, SensorReadingListener listener)
    {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.listener = listener;
    }

    public void start()
    {
        for (int type : TYPES)
        {
            Sensor sensor = sensorManager.getDefaultSensor(type);
            if (sensor != null)
            {
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
            }
        }
    }

    public void stop()
    {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event)
    {
        listener.enqueue(SensorReading.obtain(event.sensor.getType(), event.values, event.timestamp / 1e9));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy)
    {
    }
}

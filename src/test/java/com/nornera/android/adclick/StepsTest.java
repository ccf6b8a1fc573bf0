package com.nornera.android.adclick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.nornera.android.location.LocationService;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/**
 * Steps from made-up sensor events, through StepTracker's reader, orientation and choice of step detector
 */
@RunWith(RobolectricTestRunner.class)
public class StepsTest
{
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Step> steps = new CopyOnWriteArrayList<>();
    private final Map<Integer, Sensor> sensors = new HashMap<>();
    private StepTracker tracker;
    private double time = 100;
    private int fed;

    @Before
    public void startTracker()
    {
        SensorManager sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        for (int type : new int[]{Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_GYROSCOPE, Sensor.TYPE_PROXIMITY})
        {
            sensors.put(type, ShadowSensor.newInstance(type));
            shadowOf(sensorManager).addSensor(sensors.get(type));
        }
        tracker = new StepTracker(LocationService.getInstance(app));
        tracker.addListener(new StepListener()
        {
            @Override
            public void onStep(Step step)
            {
                steps.add(step);
            }
        });
        tracker.start();
    }

    @After
    public void forgetService() throws Exception
    {
        tracker.stop();
        Field instance = LocationService.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** A sensor's event as the device sends it (its queue is drained now and then) */
    private void feed(int type, double x, double y, double z)
    {
        SensorManager sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.get(type)).setValues(new float[]{(float) x, (float) y, (float) z})
                .setTimestamp((long) (time * 1e9)).build());
        if (++fed % 100 == 0)
        {
            drain();
        }
    }

    private void drain()
    {
        try
        {
            Thread.sleep(30);
        }
        catch (InterruptedException e)
        {
            throw new IllegalStateException(e);
        }
    }

    /** The device at rest (gravity along the device axis given, the field of the Earth) until its attitude is known */
    private void rest(double gx, double gy, double gz, double mx, double my, double mz)
    {
        for (int i = 0; i < 25; i++, time += 0.02)
        {
            feed(1, gx, gy, gz);
            feed(2, mx, my, mz);
        }
    }

    /** Walking: the acceleration along the device axis given, a profile per step of the period */
    private void walk(double period, double dip, double spike, double ax, double ay, double az, boolean gyroscope)
    {
        for (int i = 0; i < 500; i++, time += 0.02)
        {
            double phase = (i * 0.02 % period) / period;
            double a = phase < 0.25 ? -dip * Math.sin(Math.PI * phase / 0.25)
                    : phase < 0.4 ? spike * Math.sin(Math.PI * (phase - 0.25) / 0.15) : 0;
            double g = 9.81 + a;
            feed(1, ax * g, ay * g, az * g);
            if (gyroscope)
            {
                feed(4, 0, 0, 0.01);
            }
        }
        drain();
        drain();
    }

    @Test
    public void handHeldStepsAreHandStepsTowardsWhereThePhonePoints()
    {
        // flat and face up, its top pointing north
        rest(0, 0, 9.81, 0, 22, -40);
        walk(0.6, 3, 3, 0, 0, 1, true);

        assertTrue(steps.size() >= 5);
        for (Step step : steps)
        {
            assertEquals(Protos.StepType.HAND, step.toProto().getStepType());
            Vector2 direction = step.getDirectionVector();
            assertEquals(Math.PI / 2, direction.getAngle(), 0.1);
        }
    }

    @Test
    public void stepsWithThePhoneInThePocketAreCountedOnlyWhileItIsCovered()
    {
        // upright (gravity along its y axis), screen facing the body
        rest(0, 9.81, 0, 0, -30, 20);
        feed(8, 5, 0, 0);
        drain();
        walk(0.8, 2.5, 6, 0, 1, 0, false);
        assertEquals("uncovered and not face up: no step detector", 0, steps.size());

        feed(8, 0, 0, 0);
        drain();
        walk(0.8, 2.5, 6, 0, 1, 0, false);
        assertTrue(steps.size() >= 10);
        for (Step step : steps)
        {
            assertEquals(Protos.StepType.SIDE_POCKET, step.toProto().getStepType());
        }
    }

    @Test
    public void withALocationFixTheGyroscopesBiasIsLearntAndTheHeadingHoldsWithoutTheMagnetometer()
    {
        // flat and face up, at rest, but the gyroscope reads a steady turn
        rest(0, 0, 9.81, 0, 22, -40);
        tracker.setPosition(38.7, -9.1, 0);
        for (int i = 0; i < 3000; i++, time += 0.02)
        {
            feed(4, 0, 0, 0.05);
            feed(1, 0, 0, 9.81);
            if (i % 5 == 0)
            {
                feed(2, 0, 22, -40);
            }
        }
        drain();
        double before = tracker.getAngle();
        for (int i = 0; i < 50; i++, time += 0.02)
        {
            feed(4, 0, 0, 0.05);
            feed(1, 0, 0, 9.81);
        }
        drain();
        drain();
        // a second on the gyroscope alone: uncorrected, it would turn by 0.05 rad
        assertEquals(before, tracker.getAngle(), 0.03);
    }
}

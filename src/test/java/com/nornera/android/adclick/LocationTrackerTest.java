package com.nornera.android.adclick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.nornera.android.core.communication.CommunicationConfig;
import com.nornera.android.location.LocationCallback;
import com.nornera.android.location.LocationService;
import com.nornera.android.models.LocationResult;
import com.nornera.android.models.SensorReadings;
import com.nornera.android.models.SourceStatus;
import com.nornera.stubs.AndroidSaxParserFactory;
import com.nornera.stubs.StubServer;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Indoor tracking: a fix of the server on r1's ground floor (its map from the maps stand-in), then steps
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LocationTrackerTest
{
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Object[]> published = new CopyOnWriteArrayList<>();
    private StubServer server;
    private LocationTracker tracker;

    @After
    public void tearDown() throws Exception
    {
        tracker.destroy();
        server.stop();
        CommunicationConfig.setServerUrl(null);
        Field instance = LocationService.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private Object[] awaitPublished(float minimumX) throws InterruptedException
    {
        for (int i = 0; i < 800; i++, Thread.sleep(25))
        {
            for (Object[] location : published)
            {
                if ((Float) location[0] >= minimumX)
                {
                    return location;
                }
            }
        }
        StringBuilder seen = new StringBuilder();
        for (Object[] location : published)
        {
            seen.append(java.util.Arrays.toString(location)).append(' ');
        }
        throw new AssertionError("not published: " + seen);
    }

    @Test
    public void stepsMoveThePositionWithTheHeading() throws Exception
    {
        AndroidSaxParserFactory.install();
        server = new StubServer().start(0);
        CommunicationConfig.setServerUrl(server.getUrl());
        LocationService service = LocationService.getInstance(app);
        tracker = new LocationTracker(service, new LocationCallback()
        {
            @Override
            public void onLocationUpdate(LocationResult result, SensorReadings readings)
            {
                published.add(new Object[]{result.getX(), result.getY(), result.toAndroidLocation().getAngle(),
                        readings.getSourceStatus(SourceStatus.SourceType.DEAD_RECKONING).isActive()});
            }

            @Override
            public void onSensingStopped()
            {
            }

            @Override
            public void uncaughtException(Thread thread, Throwable throwable)
            {
                published.add(new Object[]{-1f, throwable});
            }
        });
        tracker.setMode(LocationType.FINE);
        tracker.processLocation(new LocationResult(new JSONObject(
                "{\"x\": 300, \"y\": 405, \"z\": 0, \"precision\": 10, \"floor_precision\": 1, \"retail_id\": \"r1\"}")),
                new SensorReadings(System.currentTimeMillis(), null));

        Object[] first = awaitPublished(0);
        assertEquals(300, (Float) first[0], 10);
        assertEquals(405, (Float) first[1], 10);
        assertTrue(service.getSensors().isRunning());

        // ten steps east, 0.7 m each (7 map units)
        for (int i = 0; i < 10; i++)
        {
            tracker.onStep(new Step(Protos.StepType.SIDE_POCKET, 0, i, 0.5, 2, -1, 1, 0));
        }
        Object[] moved = awaitPublished(345);
        assertTrue((Float) published.get(published.size() - 1)[0] < 300 + 10 * 7 * 1.2 + 20);
        assertNotNull("a heading while moving", moved[2]);
        assertTrue((Boolean) moved[3]);
    }
}

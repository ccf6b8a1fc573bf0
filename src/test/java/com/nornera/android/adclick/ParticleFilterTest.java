package com.nornera.android.adclick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.nornera.android.models.MapSvgObject;
import com.nornera.stubs.AndroidSaxParserFactory;

import java.io.FileInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The particle filter on the cell map of the stand-in's ground floor of r1 (store.1 x 60-360, wall to x 400,
 * store.2 from x 400, the hall y 380-430)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ParticleFilterTest
{
    private final Application app = RuntimeEnvironment.getApplication();

    private DefaultParticleFilter filterOnGroundFloor() throws Exception
    {
        AndroidSaxParserFactory.install();
        FloorMapRenderer renderer = new FloorMapRenderer(app);
        renderer.load(new MapSvgObject(new FileInputStream("stubs/maps/r1/m0.svg")).getDocument());
        return new DefaultParticleFilter(new FilterState(app), renderer);
    }

    @Test
    public void particlesFollowTheStepsAlongTheHall() throws Exception
    {
        DefaultParticleFilter filter = filterOnGroundFloor();
        filter.initialize(new LocationFix(300, 405, 0), 20);
        assertEquals(300, filter.getEstimate().getX(), 5);

        for (int i = 0; i < 10; i++)
        {
            filter.applyMotion(Vector2.create(7, 0));
        }
        assertEquals(370, filter.getEstimate().getX(), 15);
        assertEquals(405, filter.getEstimate().getY(), 15);
    }

    @Test
    public void aParticleCrossingAWallIsDropped() throws Exception
    {
        DefaultParticleFilter filter = filterOnGroundFloor();
        // in store.1, near its east wall
        filter.initialize(new LocationFix(350, 210, 0), 40);
        filter.applyMotion(Vector2.create(20, 0));

        // those that went through the wall have no weight left; the estimate is the mean of the others
        assertTrue(filter.getEstimate().getX() < 360);
        filter.update(new LocationFix(350, 210, 0));
        assertTrue(filter.getEstimate().getX() < 360);
    }
}

package com.nornera.android.adclick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.robolectric.RuntimeEnvironment;

import com.nornera.android.models.MapSvgObject;
import com.nornera.stubs.AndroidSaxParserFactory;

import java.io.FileInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FloorMapRendererTest
{
    /** A floor becomes the cell map of the particle filter: the hall one cell, each store its own, walls none. */
    @Test
    public void floorBecomesCellMap() throws Exception
    {
        AndroidSaxParserFactory.install();
        MapSvgObject floor = new MapSvgObject(new FileInputStream("stubs/maps/r1/m0.svg"));
        FloorMapRenderer renderer = new FloorMapRenderer(RuntimeEnvironment.getApplication());
        renderer.load(floor.getDocument());

        assertEquals(FloorMapRenderer.DEFAULT_COLOR, renderer.getColorAt(500, 405));
        int books = renderer.getColorAt(210, 210);
        int cafe = renderer.getColorAt(550, 210);
        assertNotEquals(0, books);
        assertNotEquals(FloorMapRenderer.DEFAULT_COLOR, books);
        assertNotEquals(books, cafe);
        assertEquals(books, renderer.getColorAt(300, 300));
        assertEquals(0, renderer.getColorAt(380, 210));
        assertEquals(0, renderer.getColorAt(2000, 210));
    }
}

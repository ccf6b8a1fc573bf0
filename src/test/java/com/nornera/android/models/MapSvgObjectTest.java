package com.nornera.android.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.nornera.android.exception.MapInvalidImageException;
import com.nornera.stubs.AndroidSaxParserFactory;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MapSvgObjectTest
{
    private static final String FLOOR = "<svg width=\"200px\" height=\"100px\"><g id=\"floor.0\" m_x=\"10\" m_y=\"0\" m_w=\"180\" m_h=\"100\">"
            + "<g id=\"stores\"><rect id=\"store.1\" x=\"20\" y=\"10\" width=\"50\" height=\"50\"/></g></g></svg>";

    /** The SVG contract: width, height, a floor and its whole floor box, else the image is invalid. */
    @Test
    public void svgWithoutWidthOrFloorBoxIsInvalid() throws Exception
    {
        AndroidSaxParserFactory.install();
        MapSvgObject floor = new MapSvgObject(FLOOR.getBytes(StandardCharsets.UTF_8));
        assertEquals(200f, floor.getWidth(), 0);
        assertEquals(180f, floor.getFloorWidth(), 0);
        assertEquals("store.1", floor.findStoreName(new android.graphics.PointF(30, 20)));

        for (String missing : new String[]{" width=\"200px\"", " height=\"100px\"", " m_x=\"10\"", " m_w=\"180\"", " m_h=\"100\"", "floor.0"}) {
            try {
                new MapSvgObject(FLOOR.replace(missing, "").getBytes(StandardCharsets.UTF_8));
                fail("accepted without " + missing);
            } catch (MapInvalidImageException expected) {
            }
        }
    }
}

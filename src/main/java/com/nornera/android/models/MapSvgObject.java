/*
 * Loads an SVG floor map into an XmlElement tree and checks that it carries the size and floor
 * attributes the rest of the class reads. It keeps a rendered PictureDrawable and a ShapeElement
 * built from the floor group for hit testing. The floor group is the element whose id matches
 * floor, a dot and digits, such as floor.2; store and hallway lookups search within it, while
 * whole-image sizes come from the root. Sizes are parsed lazily and cached, with 0 meaning not yet
 * read, so a size that really is 0 is parsed again on each call.
 */
package com.nornera.android.models;

import android.graphics.PointF;
import android.graphics.drawable.PictureDrawable;
import android.util.Log;

import com.larvalabs.svgandroid.SVGBuilder;
import com.larvalabs.svgandroid.SVGParseException;
import com.nornera.android.exception.MapInvalidImageException;
import com.nornera.android.adclick.ByteStreamUtils;
import com.nornera.android.adclick.DebugFlags;
import com.nornera.android.adclick.Marker;
import com.nornera.android.adclick.ShapeElement;
import com.nornera.android.adclick.XmlElement;
import com.nornera.android.adclick.XmlParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParserException;

public class MapSvgObject implements Marker {

    private float width;
    private float height;

    private float floorWidth;
    private float floorHeight;

    private float floorTranslationX;
    private float floorTranslationY;

    private XmlElement document;
    private PictureDrawable drawable;
    private XmlElement floor;
    private ShapeElement locator;
    private static final Pattern storePattern = Pattern.compile("store.*");
    private static final Pattern hallPattern = Pattern.compile("hall");
    private static final Pattern floorPattern = Pattern.compile("floor\\.\\d+");

    public MapSvgObject()
    {
    }

    public MapSvgObject(byte[] input) throws MapInvalidImageException
    {
        this( ByteStreamUtils.toInputStream(input) );
    }

    public MapSvgObject(InputStream input) throws MapInvalidImageException
    {
        try
        {
            // Resetting the floor sizes to 0 marks them unread for the lazy getters.
            floorWidth = 0f;
            floorHeight = 0f;

            document = XmlParser.parse( input );
            floor = document.findByIdMatching( floorPattern );

            // Validation runs before the locator is built, so ShapeElement.createShape and later
            // floor lookups get a non-null floor with m_x, m_y, m_w and m_h present. A missing one
            // throws MapInvalidImageException.
            validateAttributes();

            locator = ShapeElement.createShape(floor);
            // Rendering here means a later renderDrawable(false) returns the cached drawable. If
            // this render failed and left the drawable null, that later call retries.
            renderDrawable( true );
        }
        catch ( XmlPullParserException | IOException e )
        {
            throw new MapInvalidImageException("The InputStream could not be parsed into a MapSvgObject", e);
        }
    }

    /**
     * Rebuilds the drawable by serializing the whole document back to a stream and parsing it with
     * SVGBuilder. An IOException is logged when debug flags are on and leaves the previous
     * drawable in place.
     */
    public PictureDrawable renderDrawable(boolean forceNewRender)
    {
        if ( forceNewRender || drawable == null )
        {
            try
            {
                drawable = new SVGBuilder()
                        .readFromInputStream( document.toInputStream() )
                        .build().getDrawable();
            }
            catch ( IOException e )
            {
                if ( DebugFlags.isEnabled() )
                    Log.e("MapSvgObjectManager", "Error to generate SVG image: " + e.getMessage() );
            }
        }

        return drawable;
    }

    private void validateAttributes() throws MapInvalidImageException
    {
        if ( floor == null )
            throw new MapInvalidImageException( "The image does not have the floor attribute" );

        if ( !document.getAttributes().containsKey("width") )
            throw new MapInvalidImageException( "The image does not have the width attribute" );

        if ( !document.getAttributes().containsKey("height") )
            throw new MapInvalidImageException( "The image does not have the height attribute" );

        if ( !floor.getAttributes().containsKey("m_x") )
            throw new MapInvalidImageException( "The image does not have the floor translation X attribute" );

        if ( !floor.getAttributes().containsKey("m_y") )
            throw new MapInvalidImageException( "The image does not have the floor translation Y attribute" );

        if ( !floor.getAttributes().containsKey("m_w") )
            throw new MapInvalidImageException( "The image does not have the floor width attribute" );

        if ( !floor.getAttributes().containsKey("m_h") )
            throw new MapInvalidImageException( "The image does not have the floor height attribute" );

    }

    public float getWidth()
    {
        if ( width == 0 && document.getAttributes().containsKey("width") )
        {
            // The regex strips a trailing run of characters that are neither digits nor dots, such
            // as a unit, so "1024px" becomes 1024. Anything left that is not a number makes
            // Float.valueOf throw NumberFormatException.
            width = Float.valueOf(document.getAttributes().get( "width" ).replaceAll("[^0-9.]+$", ""));
        }

        return width;
    }

    public float getHeight()
    {
        if ( height == 0 && document.getAttributes().containsKey("height") )
        {
            height = Float.valueOf(document.getAttributes().get( "height" ).replaceAll("[^0-9.]+$", ""));
        }

        return height;
    }

    public float getFloorWidth()
    {
        if ( floorWidth == 0f )
        {
            if ( floor == null )
                floor = document.findByIdMatching( floorPattern );

            if ( floor != null && floor.getAttributes().containsKey("m_w") )
                floorWidth = Float.valueOf(floor.getAttributes().get("m_w"));
        }

        return floorWidth;
    }

    public float getFloorHeight()
    {
        if ( floorHeight == 0f )
        {
            if ( floor == null )
                floor = document.findByIdMatching( floorPattern );

            if ( floor != null && floor.getAttributes().containsKey("m_h") )
                floorHeight = Float.valueOf(floor.getAttributes().get("m_h"));
        }

        return floorHeight;
    }



    public float getFloorTranslationX()
    {
        if ( floorTranslationX == 0f )
        {
            if ( floor == null )
                floor = document.findByIdMatching( floorPattern );

            if ( floor != null && floor.getAttributes().containsKey("m_x") )
                floorTranslationX = Float.valueOf(floor.getAttributes().get("m_x"));
        }

        return floorTranslationX;
    }

    public float getFloorTranslationY()
    {
        if ( floorTranslationY == 0f )
        {
            if ( floor == null )
                floor = document.findByIdMatching( floorPattern );

            if ( floor != null && floor.getAttributes().containsKey("m_y") )
                floorTranslationY = Float.valueOf(floor.getAttributes().get("m_y"));
        }

        return floorTranslationY;
    }

    public String findStoreName(PointF point)
    {
        return locator.findMatchingId( point, storePattern, hallPattern );
    }

    public List<XmlElement> getStores()
    {
        // The store list is the child list of the element with id stores inside the floor group.
        return floor.findById("stores").getChildren();
    }

    public XmlElement getHallway()
    {
        return getElement("hall");
    }

    public XmlElement getElement(String id)
    {
        return floor.findById(id);
    }

    /**
     * Resolves a point in two steps: the locator finds the id of the store or hallway shape under
     * it, then that id is looked up in the floor group.
     */
    public XmlElement getElementAt(PointF point)
    {
        return getElement( findStoreName( point ) );
    }

    public XmlElement getDocument()
    {
        return document;
    }

    /**
     * Renders from document.serialize(id) into a new drawable on each call and leaves the cached
     * one untouched. On a parse or I/O error it prints the stack trace and returns null.
     */
    public PictureDrawable renderElement(String id)
    {
        PictureDrawable pictureDrawable = null;
        try
        {
            pictureDrawable = new SVGBuilder()
                    .readFromInputStream( document.serialize( id ) )
                    .build().getDrawable();

        }
        catch ( SVGParseException | IOException e )
        {
            e.printStackTrace();
        }

        return pictureDrawable;
    }
}

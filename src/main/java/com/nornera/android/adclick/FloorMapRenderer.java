package com.nornera.android.adclick;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.larvalabs.svgandroid.SVG;
import com.larvalabs.svgandroid.SVGBuilder;
import com.larvalabs.svgandroid.SVGParseException;

import java.io.IOException;

/**
 * Rasterizes a floor map with one fill color per store, so a position can be matched to its cell
 * by pixel color.
 */
public class FloorMapRenderer
{
    private final Context context;
    private Bitmap bitmap;
    private float scale;
    private int fillIndex;

    /**
     * The 16-bit value 1 expands to 0x000008, which is distinct from 0, the value getColorAt
     * returns outside the map.
     */
    public static final int DEFAULT_COLOR = rgb565ToRgb(1);

    public FloorMapRenderer(Context context)
    {
        this.context = context;
    }

    public void load(XmlElement element) throws SVGParseException, IOException
    {
        // Store colors restart with every map load.
        fillIndex = 0;
        element.prune();
        applyFills(element, null);
        SVG document = new SVGBuilder().readFromInputStream(element.toInputStream()).build();

        if (bitmap != null)
        {
            // The old bitmap is released only after the new document has parsed. If parsing
            // throws, the old one stays in place.
            bitmap.recycle();
        }

        bitmap = renderDrawable(document.getDrawable());
    }

    /**
     * Render a compatible drawable into a bitmap
     *
     * @param drawable the drawable to be rendered
     * @return the bitmap
     */
    public Bitmap renderDrawable(Drawable drawable)
    {
        ActivityManager activityManager = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        final float MB = 1000000F;
        // getMemoryClass is in megabytes. For example, 64 gives a budget of 51.2 million, which is
        // compared against the pixel area.
        final float allocation = activityManager.getMemoryClass() * 0.8f * MB;
        final float area = drawable.getIntrinsicHeight() * drawable.getIntrinsicWidth();

        //gets the most we can allocate whilst keeping the aspect ratio
        scale = (float) Math.min(1, Math.sqrt(allocation / area));
        Bitmap bitmap = Bitmap.createBitmap((int) (drawable.getIntrinsicWidth() * scale), (int) (drawable.getIntrinsicHeight() * scale), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(scale, scale);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    private void applyFills(XmlElement element, String colorString)
    {
        if (element.isHallNode())
        {
            colorString = "#" + String.format("%06X", DEFAULT_COLOR);
        }
        else if (element.isStoreNode())
        {
            fillIndex++;
            // The first store gets the 16-bit value 2, so no store shares the hall's value 1.
            colorString = "#" + String.format("%06X", rgb565ToRgb(fillIndex + 1));
        }

        if (colorString != null)
        {
            element.putAttribute("fill", colorString);
        }

        //apply fills to child nodes
        for (XmlElement child : element.getChildren())
        {
            // Children inherit the parent's fill unless they are hall or store nodes themselves.
            applyFills(child, colorString);
        }
    }

    private static int rgb565ToRgb(int color)
    {
        // Spreads the 5-6-5 fields into 8-bit channels, e.g. 0xF800 becomes 0xF80000.
        int r = (color & 0xF800) << 8;
        int g = (color & 0x07E0) << 5;
        int b = ((color & 0x001F) << 3);
        return r | g | b;
    }

    /**
     * Return the color at the given position for the currently set up floor
     *
     * @param xf the X coordinate
     * @param yf the Y coordinate
     * @return an RGB color without alpha, 0 outside the map or the default color if no map is loaded
     */
    public int getColorAt(float xf, float yf)
    {
        // scale converts map coordinates into bitmap pixels, matching the scale used when
        // rendering.
        int x = (int) (scale * xf), y = (int) (scale * yf);
        if (bitmap == null)
        {
            return DEFAULT_COLOR;
        }
        else if (x < 0 || x >= bitmap.getWidth() || y < 0 || y >= bitmap.getHeight())
        {
            return 0;
        }
        else
        {
            // Alpha is masked off so values compare directly with the fill constants.
            return bitmap.getPixel(x, y) & 0xFFFFFF;
        }
    }
}

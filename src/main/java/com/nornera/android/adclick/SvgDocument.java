package com.nornera.android.adclick;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;

import com.larvalabs.svgandroid.SVG;

/**
 * A parsed SVG (svg-android's {@link SVG}): its picture, as large as the SVG's width and height.
 */
public class SvgDocument
{
    private final SVG svg;

    SvgDocument(SVG svg)
    {
        this.svg = svg;
    }

    public PictureDrawable createPictureDrawable()
    {
        return svg.getDrawable();
    }

    public Drawable toDrawable()
    {
        return svg.getDrawable();
    }
}

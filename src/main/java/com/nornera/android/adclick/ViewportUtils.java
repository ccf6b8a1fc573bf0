package com.nornera.android.adclick;

import android.content.Context;
import android.graphics.Rect;

import com.nornera.android.models.Size;

/**
 * Converts viewport sizes and rectangles from density independent pixels to screen pixels.
 */
public final class ViewportUtils
{
    private ViewportUtils()
    {
    }

    public static void convertToScreen(Context context, Size in, Size out)
    {
        float density = context.getResources().getDisplayMetrics().density;
        out.setSize(Math.round(in.width * density), Math.round(in.height * density));
    }

    public static void convertToScreen(Context context, Rect in, Rect out)
    {
        float density = context.getResources().getDisplayMetrics().density;
        out.set(Math.round(in.left * density), Math.round(in.top * density),
                Math.round(in.right * density), Math.round(in.bottom * density));
    }
}

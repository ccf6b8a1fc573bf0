package com.nornera.android.adclick;

import android.content.Context;

import com.nornera.android.R;

/**
 * The drawables of the user's pin on the indoor map.
 */
public final class MapResources
{
    private MapResources()
    {
    }

    public static int getPinResId(Context context)
    {
        return R.drawable.ilm_navigation_icon;
    }

    public static int getArrowResId(Context context)
    {
        return R.drawable.ilm_navigation_arrow_icon;
    }
}

/*
 * Reports on-screen state, x and y offsets, and map positions of an item.
 */
package com.nornera.android.adclick;

public interface MapOffsets
{
    boolean isOnScreen();
    float getXOffset();
    float getXOnMap();
    float getYOffset();
    float getYOnMap();
}

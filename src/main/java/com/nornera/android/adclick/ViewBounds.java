/*
 * Reports a view's visibility, its scale-limit flag, and its real size and position.
 */
package com.nornera.android.adclick;

public interface ViewBounds
{
    boolean isVisible();
    boolean isScaleLimited();
    float getRealHeight();
    float getRealWidth();
    float getRealX();
    float getRealY();
}

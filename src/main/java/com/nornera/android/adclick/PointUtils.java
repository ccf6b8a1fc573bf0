/*
 * Hex colour formatting and point distance helpers.
 */
package com.nornera.android.adclick;

import android.graphics.PointF;

public final class PointUtils {

  public static String toHexColor(int color) {
    // %06X pads to at least six digits. An ARGB int such as 0xFF112233 gives eight, and the
    // substring keeps the last six: '#112233'.
    String hexColor = String.format("%06X", color);
    return String.format("#%s", hexColor.substring(hexColor.length() - 6));
  }

  public static double distance(PointF point1, PointF point2) {
    double deltaX = point2.x - point1.x;
    double deltaY = point2.y - point1.y;
    return Math.sqrt((deltaX * deltaX) + (deltaY * deltaY));
  }

}

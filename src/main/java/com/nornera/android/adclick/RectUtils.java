/*
 * Shrinks rectA to its overlap with rectB; when they don't overlap, Rect.intersect returns false
 * and rectA is left as it was.
 */
package com.nornera.android.adclick;

import android.graphics.Rect;

public final class RectUtils {

  public static void intersectInPlace(Rect rectA, Rect rectB) {
    if (!rectA.intersect(rectB)) return;
    if (rectA.isEmpty() || rectB.isEmpty()) return;

    rectA.top = Math.max(rectA.top, rectB.top);
    rectA.left = Math.max(rectA.left, rectB.left);
    rectA.right = Math.min(rectA.right, rectB.right);
    rectA.bottom = Math.min(rectA.bottom, rectB.bottom);
  }
}

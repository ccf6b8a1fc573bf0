/*
 * Reads screen size, density, orientation and power state from a Context. Sizes come from the
 * display's real metrics on API 17 and later, which include system bars, and from reflective
 * raw-size getters before that; getScreenSizeDp divides those pixels by the density.
 */
package com.nornera.android.adclick;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.nornera.android.log.Logger;
import com.nornera.android.models.Size;

import java.lang.reflect.Method;

public final class ScreenUtils {

  private static final String logTag = Logger.getTag(ScreenUtils.class);

  private ScreenUtils() {
  }

  public static Size getScreenSizeDp(Context context) {
    DisplayMetrics metrics = getDisplayMetrics(context);
    Size pixels = getScreenSize(context);

    // Example: 1080 x 1920 pixels at density 3.0 give 360 x 640 dp.
    return new Size(Math.round(pixels.getWidth() / metrics.density),
        Math.round(pixels.getHeight() / metrics.density));
  }

  @SuppressLint("NewApi") public static Size getScreenSize(Context context) {
    int width = 0;
    int height = 0;

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      DisplayMetrics metrics = new DisplayMetrics();
      ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(metrics);
      width = metrics.widthPixels;
      height = metrics.heightPixels;
    } else {
      // try with reflection
      try {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        // getRawHeight and getRawWidth are looked up by name; any failure leaves the size at 0 x
        // 0.
        Method mGetRawH = Display.class.getMethod("getRawHeight");
        Method mGetRawW = Display.class.getMethod("getRawWidth");
        height = (Integer) mGetRawH.invoke(display);
        width = (Integer) mGetRawW.invoke(display);
      } catch (Exception ignored) {
      }
    }

    return new Size(width, height);
  }

  public static int getOrientation(Context context) {
    // Returns one of the Configuration ORIENTATION_ constants.
    return context.getResources().getConfiguration().orientation;
  }

  /*
   * Comparing to DisplayMetrics.DENSITY_DEFAULT
   */
  private static Float cachedDensity = null;

  public static float getDensity(Context context) {
    if (cachedDensity == null) {
      // The first Context seen decides the value returned to all later callers.
      cachedDensity = getDisplayMetrics(context).density;
    }
    return cachedDensity;
  }

  @SuppressLint("NewApi") public static boolean isScreenOn(Context context) {
    PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    // Below API 20 isScreenOn is used; from then on isInteractive.
    return (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH) ? powerManager.isScreenOn()
        : powerManager.isInteractive();
  }

  private static DisplayMetrics getDisplayMetrics(Context context) {
    // Density here comes from resources, not from the display metrics used for size.
    return context.getResources().getDisplayMetrics();
  }
}

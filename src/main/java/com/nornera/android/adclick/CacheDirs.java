/*
 * Builds the app's cache paths: a "nornera.com" folder inside Context.getCacheDir, with a "cslogs"
 * log folder nested under it; neither folder is created here.
 */
package com.nornera.android.adclick;

import android.content.Context;

import java.io.File;

/**
 * Helper class for handling cache directories.
 */
public final class CacheDirs {

  public static File getCacheDirectory(Context context) {
    return new File(context.getCacheDir(), "nornera.com");
  }

  public static class CsLogDirs {

    public static File getLogDirectory(Context context) {
      return new File(CacheDirs.getCacheDirectory(context), "cslogs");
    }
  }

}

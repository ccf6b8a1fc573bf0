package com.nornera.android.adclick;

public final class DebugFlags {

  private static boolean enabled = false;

  public static void setEnabled(boolean enable) {
    enabled = enable;
  }

  public static boolean isEnabled() {
    return enabled;
  }

}

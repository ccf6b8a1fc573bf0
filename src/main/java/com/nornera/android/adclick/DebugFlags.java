package com.nornera.android.adclick;

public final class DebugFlags {

  private static boolean enabled = false;

  public static void setEnabled(boolean enable) {
    enabled = enable;
  }

  public static boolean isEnabled() {
    return enabled;
  }

  public static boolean isLogEnabled() {
    return enabled;
  }

  public static boolean isLoggingEnabled() {
    return enabled;
  }

  public static boolean isErrorLoggingEnabled() {
    return enabled;
  }

  public static boolean isDebugEnabled() {
    return enabled;
  }

}

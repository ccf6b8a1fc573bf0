/*
 * Measures milliseconds since construction on the monotonic elapsed-realtime clock, which
 * wall-clock changes cannot skew.
 */
package com.nornera.android.adclick;

import android.os.SystemClock;

public class ElapsedTimer {

  private final long startTime;

  public ElapsedTimer() {
    startTime = SystemClock.elapsedRealtime();
  }

  public long getElapsedMillis() {
    return SystemClock.elapsedRealtime() - startTime;
  }

}

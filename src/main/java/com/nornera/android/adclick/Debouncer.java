/*
 * Fires the callback once a deadline passes, and each setDelay pushes that deadline back. It polls
 * with self-posted ticks on the given WorkerThread, or through ThreadUtils when none is given.
 */
package com.nornera.android.adclick;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public class Debouncer {
  private WorkerThread scheduler;
  private Runnable callback;

  private long deadline;
  private long checkInterval;
  private boolean scheduled;
  private Runnable tick;

  public Debouncer(WorkerThread scheduler, Runnable callback) {
    this.scheduler = scheduler;
    this.callback = callback;
    this.tick = new Runnable() {
      @Override public void run() {
        checkDeadline();
      }
    };
  }

  public synchronized void setDelay(long delayMs) {
    deadline = SystemClock.elapsedRealtime() + delayMs;
    // Ticks are at least 10 s apart: a 60000 ms delay gives max(6000, 10000) = 10000, so checks
    // run every 10 s and the callback fires near 60 s.
    checkInterval = Math.max(delayMs / 10, 10 * 1000);

    if (!scheduled) {
      scheduled = true;
      checkDeadline();
    }
  }

  public synchronized void cancel() {
    // A zero deadline makes the next tick stop polling without firing.
    deadline = 0;
  }

  private synchronized void checkDeadline() {
    long remaining = remaining();

    if (deadline != 0) {
      if (remaining > 0) {
        scheduleTick(remaining, TimeUnit.MILLISECONDS);
      } else {
        deadline = 0;

        fire();
        scheduled = false;
      }
    } else {
      scheduled = false;
    }
  }

  private void scheduleTick(long millis, TimeUnit timeUnit) {
    if (scheduler != null) {
      scheduler.postDelayed(tick, millis, timeUnit);
    } else {
      ThreadUtils.schedule(tick, millis, timeUnit);
    }
  }

  private void fire() {
    if (scheduler != null) {
      scheduler.post(callback);
    } else {
      ThreadUtils.execute(callback);
    }
  }

  private long remaining() {
    // Capping at checkInterval means a later, shorter setDelay is noticed within one interval.
    return Math.min(deadline - SystemClock.elapsedRealtime(), checkInterval);
  }
}

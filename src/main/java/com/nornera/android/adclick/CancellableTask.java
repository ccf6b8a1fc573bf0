package com.nornera.android.adclick;

import android.os.SystemClock;
import android.support.annotation.NonNull;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A delayed task that can be cancelled.
 */
public class CancellableTask implements Runnable {

  private boolean scheduled;
  private boolean hasRun;
  private Runnable task;
  private long scheduledAt;
  private long delayMs;
  private ScheduledFuture<?> future;

  /**
   * Schedule the task to run. Has no effect if the task is scheduled or the delay is not positive.
   *
   * @param task The task to be scheduled.
   * @param delay The delay before running in {@code unit}s.
   * @param unit The delay's unit.
   * @return True if the task was scheduled by this call, else false.
   */
  public synchronized boolean schedule(@NonNull Runnable task, long delay, @NonNull TimeUnit unit) {
    boolean scheduleApplied = false;
    if (!scheduled && delay > 0) {
      this.task = task;
      scheduled = true;
      hasRun = false;
      scheduledAt = SystemClock.elapsedRealtime();
      // Converted once so that the scheduled delay and delayMs share one unit. For example, 2
      // SECONDS gives 2000.
      delayMs = (unit == TimeUnit.MILLISECONDS) ? delay : unit.toMillis(delay);
      future = ThreadUtils.schedule(this, delayMs, TimeUnit.MILLISECONDS);
      scheduleApplied = true;
    }
    return scheduleApplied;
  }

  /**
   * Reset the task. Has no effect if the task is scheduled.
   *
   * @return False if the task was scheduled, else true.
   */
  public synchronized boolean reset() {
    boolean resetApplied = false;
    if (!scheduled) {
      delayMs = 0;
      hasRun = false;
      scheduledAt = 0;
      resetApplied = true;
    }
    return resetApplied;
  }

  /**
   * Cancel the task if it was scheduled.
   *
   * @return True if the task was cancelled, else false.
   */
  public synchronized boolean cancel() {
    boolean cancelApplied = false;
    if (scheduled) {
      if (future != null) {
        future.cancel(false);
      }
      scheduled = false;
      delayMs = 0;
      cancelApplied = true;
    }
    return cancelApplied;
  }

  @Override public void run() {
    synchronized (this) {
      // A cancel that takes the lock before this point turns the run into a no-op, even if the
      // future has already fired.
      if (!scheduled) return;
      scheduled = false;
      hasRun = true;
    }
    // The task runs outside the lock, so other threads calling schedule, cancel or isScheduled are
    // not held up while it runs.
    if (task != null) {
      task.run();
    }
  }

  /**
   * Cancel the task only if it did not run yet.
   *
   * @return True if the task had not run yet, else false.
   */
  public synchronized boolean cancelIfPending() {
    // hasRun stays true after a run until reset or the next schedule, and cancel does not clear
    // it. A finished task is therefore never reported as pending.
    boolean hasNotRun = !hasRun;
    if (hasNotRun) {
      cancel();
    }
    return hasNotRun;
  }

  /**
   * @return True if the task is scheduled, else false.
   */
  public synchronized boolean isScheduled() {
    return scheduled;
  }

  /**
   * @return True if the task was executed, else false.
   */
  public synchronized boolean hasRun() {
    return hasRun;
  }
}

package com.nornera.android.adclick;

import android.util.Log;

import com.nornera.android.log.Logger;

import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * Runnable that should be executed after a given delay. This class extends the functionality
 * of the container class {@link LockedTask} adding a behaviour to deal with scheduling and errors.
 *
 * Subclass uncaught exceptions will be redirected to the method {@link #onError(Throwable)}.
 */
public abstract class ScheduledTask extends LockedTask {

  static final String TAG = Logger.getTag(ScheduledTask.class);

  /**
   * The minimum delay, in seconds, for scheduling the execution of the task.
   */
  public static int baseDelaySeconds = 20;

  /**
   * The maximum random extra delay, in seconds, for scheduling the execution of the task.
   */
  public static int jitterSeconds = 10;

  /**
   * Execute the work defined in the {@link #doWork()} method.
   * All uncaught exceptions will be redirected to the {@link #onError(Throwable)} method.
   */
  @Override
  public void execute() {
    // Throwable is caught here, so LockedTask.run() still reaches the point where it marks the
    // task finished.
    try {
      doWork();
    } catch (Throwable e) {
      onError(e);
    }
  }

  protected ScheduledTask() {
    super();
  }

  /**
   * Schedule the current task for execution with a jitter.
   *
   * @param what the name which identifies the task type
   */
  public void scheduleWithDelay(String what) {
    Random random = new Random();
    // The delay is uniform over base to base+jitter seconds inclusive, so 20 to 30 with the
    // defaults. Both fields are static and shared, so changing them affects every later schedule.
    long delay = baseDelaySeconds + random.nextInt(jitterSeconds + 1);
    if (DebugFlags.isEnabled()) {
      Log.i(TAG, "Scheduling task " + what + " in " + delay + " seconds");
    }

    ThreadUtils.schedule(this, delay, TimeUnit.SECONDS);
  }

  /**
   * Execute the custom work.
   */
  protected abstract void doWork();

  /**
   * The method will be called if any uncaught exception occur.
   *
   * @param th the exception
   */
  protected abstract void onError(Throwable th);

}

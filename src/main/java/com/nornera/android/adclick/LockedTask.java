package com.nornera.android.adclick;

import android.os.SystemClock;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Runnable that executes its task while holding a lock, unless it was cancelled before starting.
 */
public abstract class LockedTask implements Runnable {

  private ReentrantLock lock;
  private boolean cancelled;
  private long createdAtMillis;
  private boolean running;
  private volatile boolean finished;

  /**
   * Create a new LockedTask
   */
  public LockedTask() {
    createdAtMillis = SystemClock.elapsedRealtime();
    lock = new ReentrantLock();
  }

  /**
   * The cancelled flag is read under the monitor, so cancel() either fully prevents execute() or
   * has no effect. The lock is taken even for a cancelled task.
   */
  @Override
  public void run() {
    try {
      synchronized (this) {
        if (!cancelled) {
          running = true;
        }
      }

      // The lock belongs to this instance, so it only serialises concurrent runs of the same task.
      lock.lock();
      if (running) {
        execute();
      }

      synchronized (this) {
        running = false;
        finished = true;
      }
    } finally {
      // Released in finally. If execute() throws, finished stays false.
      if (lock.isHeldByCurrentThread()) {
        lock.unlock();
      }
    }
  }

  /**
   * Cancel the task, so it will not execute if it has not started yet.
   */
  synchronized public void cancel() {
    cancelled = true;
  }

  /**
   * @return true once run() has completed
   */
  public boolean isFinished() {
    return finished;
  }

  /**
   * Execute the task while holding the lock.
   */
  public abstract void execute();

}

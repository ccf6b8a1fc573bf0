/*
 * Runs posted work on one named background HandlerThread. start must be called before posts take
 * effect; posts made while not started are silently dropped.
 */
package com.nornera.android.adclick;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

public class WorkerThread {
  private final String threadName;
  private boolean started;
  private HandlerThread thread;
  private Handler handler;
  private Thread.UncaughtExceptionHandler uncaughtHandler;

  public WorkerThread(String name, Thread.UncaughtExceptionHandler uncaughtHandler) {
    this.threadName = name;
    this.uncaughtHandler = uncaughtHandler;
  }

  public WorkerThread(String name) {
    this.threadName = name;
  }

  /**
   * Repeated calls do nothing while started; after stop, it creates a fresh thread and handler.
   */
  public void start() {
    if (!started) {
      thread = new HandlerThread(threadName);
      thread.start();

      // getLooper waits until the new thread has prepared its looper, so the handler is ready when
      // start returns.
      handler = new Handler(thread.getLooper());

      if (uncaughtHandler != null) {
        thread.setUncaughtExceptionHandler(uncaughtHandler);
      }

      started = true;
    }
  }

  public void setUncaughtExceptionHandler(Thread.UncaughtExceptionHandler handler) {
    this.uncaughtHandler = handler;
    // Before the first start this only stores the handler for start to apply; once a thread
    // exists, it is applied at once.
    if (this.handler != null) {
      thread.setUncaughtExceptionHandler(handler);
    }
  }

  public Handler getHandler() {
    return handler;
  }

  /**
   * Throws NullPointerException if start has never been called.
   */
  public Looper getLooper() {
    return handler.getLooper();
  }

  public void postAtFront(Runnable r) {
    if (started) {
      handler.postAtFrontOfQueue(r);
    }
  }

  public void post(Runnable runnable) {
    if (started) {
      handler.post(runnable);
    }
  }

  public void postDelayed(Runnable runnable, long delay, TimeUnit timeUnit) {
    if (started) {
      long delayMillis = timeUnit == TimeUnit.MILLISECONDS ? delay : timeUnit.toMillis(delay);
      handler.postDelayed(runnable, delayMillis);
    }
  }

  public void stop() {
    if (started) {
      started = false;
      this.thread.quit();
    }
  }
}

/*
 * Subclasses put their work in doWork, which start hands to ThreadUtils.execute; postToMain queues
 * results on a Handler bound to the main Looper when the task is constructed.
 */
package com.nornera.android.adclick;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadTask {
  private boolean started;
  private boolean done;
  private Handler mainHandler = new Handler(Looper.getMainLooper());

  public final void start() {
    started = true;

    ThreadUtils.execute(new Runnable() {
      @Override public void run() {
        doWork();
      }
    });
  }

  public boolean isDone() {
    return done;
  }

  protected void postToMain(Runnable target) {
    mainHandler.post(target);
  }

  public abstract void doWork();
}

/*
 * onComplete runs on the countDown that takes the setCount value to exactly zero; setCount must be
 * called first.
 */
package com.nornera.android.adclick;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CountdownCallback {
  private AtomicInteger pending;

  public void countDown() {
    if (pending.decrementAndGet() == 0) {
      onComplete();
    }
  }

  public void setCount(int count) {
    pending = new AtomicInteger(count);
  }

  protected abstract void onComplete();
}

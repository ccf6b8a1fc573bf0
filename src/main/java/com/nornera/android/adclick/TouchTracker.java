/*
 * Records when the last finger was lifted on a view, without consuming touches. wasRecentlyTouched
 * is true within 2 seconds of that.
 */
package com.nornera.android.adclick;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

public class TouchTracker
{
  private long lastTouchTime;

  private View.OnTouchListener touchListener = new View.OnTouchListener()
  {
    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
      if(event.getAction() == MotionEvent.ACTION_UP)
      {
        lastTouchTime = SystemClock.elapsedRealtime();
      }
      // The touch is never consumed
      return false;
    }
  };

  public TouchTracker(View view)
  {
    trackTouches(view);
  }

  public void trackTouches(View view)
  {
    // Replaces any touch listener already set on the view.
    view.setOnTouchListener(touchListener);
  }

  public boolean wasRecentlyTouched()
  {
    // For example, a lift at 50000 ms gives true until 51999 ms. Before any touch the time is 0,
    // so the result is false once the device has been up for 2 seconds.
    return SystemClock.elapsedRealtime() - this.lastTouchTime < 2 * 1000;
  }
}

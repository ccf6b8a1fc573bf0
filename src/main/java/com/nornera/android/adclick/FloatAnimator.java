/*
 * Animates a scale change over a short duration. Each update call is one step per frame, starting
 * from the source's current scale, until the end time passes.
 */
package com.nornera.android.adclick;

import android.os.SystemClock;

public class FloatAnimator                                                      //simple float animator which mimics work of valueAnimator
{
  private final ScaleProvider source;                                           //provides the current scale
  private float delta, focusX, focusY;                                          //scale change to animate and its focus point
  private long endTime;                                                         //when end of animation occours, will be finished
  private long startTime;                                                       //when the animation started
  private int duration;                                                         //animation duration
  private boolean finished;                                                     //is the animation completed
  private float currentValue;                                                   //current animated value

  public FloatAnimator(ScaleProvider source) {
    // 80 ms is the default duration, and start also uses it when it receives -1.
    duration = 80;
    this.source = source;
    finished = true;
  }

  public boolean update()
  {
    long now = SystemClock.elapsedRealtime();
    long deltaCurTime = now - startTime;
    long deltaDurTime = endTime - startTime;
    // Clamps the step to the time left before endTime, so the last step never overshoots it.
    long deltaTime = deltaCurTime > deltaDurTime ? deltaDurTime : deltaCurTime;
    if (!finished) {
      // The call that passes endTime still returns true and applies its clamped final step; only
      // the next call returns false.
      if (now > endTime) {
        finished = true;
      }
      // Example: a delta of 0.4 over 80 ms is 0.005 per ms, so a 16 ms frame gives the source's
      // current scale plus 0.08.
      float deltaCurValDur = delta / duration;
      setCurrentValue(source.getTotalScaled() + (deltaTime * deltaCurValDur));
      // Moving startTime to now makes each step cover only the time since the previous update.
      startTime = now;
      return true;
    } else {
      return false;
    }
  }

  public void start(float x, float y, float scaleDelta, float initialScale, float focusX, float focusY, int mappedDuration) {

    if (mappedDuration == -1) {
      mappedDuration = 80;
    }
    startTime = SystemClock.elapsedRealtime();
    endTime = startTime + mappedDuration;
    finished = false;
    duration = mappedDuration;
    delta = scaleDelta;
    this.focusX = focusX;
    this.focusY = focusY;
  }

  public void startDefault(float scaleDelta, float focusX, float focusY) {
    start(-1, -1, scaleDelta, scaleDelta, focusX, focusY, -1);
  }

  public void setFinished(boolean finished) {
    this.finished = finished;
  }

  public float getCurrentValue() {
    return currentValue;
  }

  public void setCurrentValue(float currentValue) {
    this.currentValue = currentValue;
  }

  public float getFocusX()
  {
    return focusX;
  }

  public float getFocusY()
  {
    return focusY;
  }

  public int getDuration()
  {
    return duration;
  }
}

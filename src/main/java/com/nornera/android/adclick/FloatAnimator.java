package com.nornera.android.adclick;

import android.os.SystemClock;

public class FloatAnimator                                                      //simple float animator which mimics work of valueAnimator
{
  private final ScaleProvider source;                                           //provides the current scale
  private float delta, minValue, maxValue;                                      //values to interpolate
  private long endTime;                                                         //when end of animation occours, will be finished
  private long startTime;                                                       //when the animation started
  private int duration;                                                         //animation duration
  private boolean finished;                                                     //is the animation completed
  private float currentValue;                                                   //current animated value

  public FloatAnimator(ScaleProvider source) {
    duration = 80;
    this.source = source;
    finished = true;
  }

  public boolean update()
  {
    long now = SystemClock.elapsedRealtime();
    long deltaCurTime = now - startTime;
    long deltaDurTime = endTime - startTime;
    long deltaTime = deltaCurTime > deltaDurTime ? deltaDurTime : deltaCurTime;
    if (!finished) {
      if (now > endTime) {
        finished = true;
      }
      float deltaCurValDur = delta / duration;
      setCurrentValue(source.getTotalScaled() + (deltaTime * deltaCurValDur));
      startTime = now;
      return true;
    } else {
      return false;
    }
  }

  public void start(float x, float y, float targetScale, float initialScale, float minScale, float maxScale, int mappedDuration) {

    if (mappedDuration == -1) {
      mappedDuration = 80;
    }
    startTime = SystemClock.elapsedRealtime();
    endTime = startTime + mappedDuration;
    finished = false;
    duration = mappedDuration;
    delta = targetScale;
    minValue = minScale;
    maxValue = maxScale;
  }

  public void startDefault(float targetScale, float min, float max) {
    start(-1, -1, targetScale, targetScale, min, max, -1);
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

  public float getMinValue()
  {
    return minValue;
  }

  public float getMaxValue()
  {
    return maxValue;
  }

  public int getDuration()
  {
    return duration;
  }
}

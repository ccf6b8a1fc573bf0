package com.nornera.android.adclick;

/**
 * Source of the current scale that FloatAnimator adds each step's increment to.
 */
public interface ScaleProvider {

  public float getTotalScaled();                            //gets actual scale

}

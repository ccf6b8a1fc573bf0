/*
 * Tracks an ad's viewport: a size and three rectangles (default, resize and current), each stored
 * with a counterpart produced by ViewportUtils.convertToScreen. Every setter copies its input and
 * recomputes the counterpart at once, so the pairs stay consistent only while changes go through
 * the setters. Getters return the live objects, and mutating them skips the recomputation. equals
 * and hashCode cover all fields, the derived ones included.
 */
package com.nornera.android.adclick;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;

import com.nornera.android.models.Size;

public class ViewportState
{
  @NonNull
  private final Context context;

  @NonNull
  private final Size size;

  /**
   * Not settable directly; setSize derives it from size.
   */
  @NonNull
  private final Size maxSize;

  @NonNull
  private final Rect defaultRect;

  @NonNull
  private final Rect defaultScreenRect;

  @NonNull
  private final Rect resizeRect;

  @NonNull
  private final Rect resizeScreenRect;

  @NonNull
  private final Rect currentRect;

  @NonNull
  private final Rect currentScreenRect;

  public ViewportState(Context context)
  {
    // Keeping the application context means this object holds no activity; equals compares this
    // context too.
    this.context = context.getApplicationContext();
    this.size = new Size();
    this.maxSize = new Size();
    this.defaultRect = new Rect();
    this.defaultScreenRect = new Rect();
    this.resizeRect = new Rect();
    this.resizeScreenRect = new Rect();
    this.currentRect = new Rect();
    this.currentScreenRect = new Rect();
  }

  public void setSize(int width, int height)
  {
    size.setSize(width, height);
    // maxSize is recomputed from the new size on every call.
    ViewportUtils.convertToScreen(context, size, maxSize);
  }

  @NonNull
  public Size getSize()
  {
    return size;
  }

  @NonNull
  public Size getMaxSize()
  {
    return maxSize;
  }

  public void setDefaultRect(Rect rect)
  {
    // Rect.set copies the coordinates, so later changes to the caller's rect do not reach
    // defaultRect.
    defaultRect.set(rect);
    ViewportUtils.convertToScreen(context, rect, defaultScreenRect);
  }

  @NonNull
  public Rect getDefaultRect()
  {
    return defaultRect;
  }

  @NonNull
  public Rect getDefaultScreenRect()
  {
    return defaultScreenRect;
  }

  public void setResizeRect(Rect rect)
  {
    resizeRect.set(rect);
    ViewportUtils.convertToScreen(context, rect, resizeScreenRect);
  }

  @NonNull
  public Rect getResizeRect()
  {
    return resizeRect;
  }

  @NonNull
  public Rect getResizeScreenRect()
  {
    return resizeScreenRect;
  }

  public void setCurrentRect(Rect rect)
  {
    currentRect.set(rect);
    ViewportUtils.convertToScreen(context, rect, currentScreenRect);
  }

  @NonNull
  public Rect getCurrentRect()
  {
    return currentRect;
  }

  @NonNull
  public Rect getCurrentScreenRect()
  {
    return currentScreenRect;
  }

  public ViewportState copy()
  {
    ViewportState viewportState = new ViewportState(context);
    // Rebuilt through the setters, so the copy's derived fields are recomputed instead of copied,
    // and the two objects share no Size or Rect instances.
    viewportState.setSize(this.getSize().width, this.getSize().height);
    viewportState.setDefaultRect(this.getDefaultRect());
    viewportState.setCurrentRect(this.getCurrentRect());
    viewportState.setResizeRect(this.getResizeRect());
    return viewportState;
  }

  @Override
  public boolean equals(Object o)
  {
    if (this == o) return true;
    // Requires the exact same class, so a subclass instance never equals a ViewportState.
    if (o == null || getClass() != o.getClass()) return false;

    ViewportState that = (ViewportState) o;

    if (!context.equals(that.context)) return false;
    if (!size.equals(that.size)) return false;
    if (!maxSize.equals(that.maxSize)) return false;
    if (!defaultRect.equals(that.defaultRect)) return false;
    if (!defaultScreenRect.equals(that.defaultScreenRect)) return false;
    if (!resizeRect.equals(that.resizeRect)) return false;
    if (!resizeScreenRect.equals(that.resizeScreenRect)) return false;
    if (!currentRect.equals(that.currentRect)) return false;
    return currentScreenRect.equals(that.currentScreenRect);

  }

  @Override
  public int hashCode()
  {
    // Combines the same fields that equals compares using the usual 31 multiplier, so equal
    // objects hash alike.
    int result = context.hashCode();
    result = 31 * result + size.hashCode();
    result = 31 * result + maxSize.hashCode();
    result = 31 * result + defaultRect.hashCode();
    result = 31 * result + defaultScreenRect.hashCode();
    result = 31 * result + resizeRect.hashCode();
    result = 31 * result + resizeScreenRect.hashCode();
    result = 31 * result + currentRect.hashCode();
    result = 31 * result + currentScreenRect.hashCode();
    return result;
  }
}

package com.nornera.android.adclick;

import android.graphics.Rect;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;

public final class ViewUtils {

  /**
   * Detach a view from its parent.
   *
   * @param view The view to be detached.
   * @return True if the view was removed from the parent, else False.
   */
  public static boolean removeFromParent(View view) {
    boolean result = false;
    // Only a ViewGroup parent can remove a child. A view under any other ViewParent is left in
    // place and false is returned.
    if (view != null && view.getParent() != null && view.getParent() instanceof ViewGroup) {
      ((ViewGroup) view.getParent()).removeView(view);
      result = true;
    }
    return result;
  }

  /**
   * Returns true if one of the view's parents is a ScrollView, ListView, GridView or
   * RecyclerView.
   *
   * @param view The provided view to be checked.
   * @return True if one of the view's parents is a scrolling container, else false.
   */
  public static boolean isInScrollView(@Nullable View view) {
    boolean result = false;
    if (view == null) return result;

    ViewParent parent = view.getParent();
    // Walks every ancestor up to the root, not just the direct parent.
    while (parent != null) {
      if (parent instanceof ScrollView ||
          parent instanceof ListView ||
          parent instanceof GridView) {
        result = true;
        break;
      }
      // RecyclerView is only referenced after checking that it is available at runtime.
      if (RecyclerViewChecker.isRecyclerViewAvailable()) {
        if (parent instanceof RecyclerView) {
          result = true;
          break;
        }
      }
      parent = parent.getParent();
    }
    return result;
  }

  /**
   * Is the view attached to the window?
   *
   * @param view The view to be checked.
   * @return True if the view is attached to window, else false.
   */
  public static boolean isAttached(@Nullable View view) {
    boolean attached = false;
    if (view != null) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        attached = view.isAttachedToWindow();
      } else if (view.getHandler() != null) {
        attached = true;
      }
    }
    return attached;
  }

  /**
   * Fill {@code result} with view's bounds on screen.
   *
   * @param view The view to get bounds.
   * @param result The Rect to modify.
   * @return True if bounds were applied, else false.
   */
  public static boolean getScreenBounds(@Nullable View view, Rect result) {
    boolean success = false;
    if (view != null) {
      int location[] = new int[2];
      view.getLocationOnScreen(location);
      // The location is the view's top-left on screen. For example, a 100x50 view at (20, 300)
      // gives Rect(20, 300, 120, 350). When view is null, result is left untouched.
      result.set(location[0], location[1], location[0] + view.getWidth(),
          location[1] + view.getHeight());
      success = true;
    }
    return success;
  }
}

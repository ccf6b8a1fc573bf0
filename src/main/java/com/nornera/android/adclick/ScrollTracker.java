/*
 * Turns RecyclerView scroll events into visible-range callbacks. Each onScrolled call finds the
 * first and last visible adapter positions and the item count, then passes them to
 * onVisibleRangeChanged, which subclasses override.
 */
package com.nornera.android.adclick;

import android.support.v7.widget.RecyclerView;

import java.util.WeakHashMap;

public abstract class ScrollTracker extends RecyclerView.OnScrollListener
{

  /**
   * Weak keys let a RecyclerView and its cached helper be collected once nothing else references
   * the view.
   */
  private WeakHashMap<RecyclerView, LayoutPositionHelper> scrollStates;

  public ScrollTracker()
  {
    scrollStates = new WeakHashMap<>();
  }

  @Override
  public final void onScrolled(RecyclerView recyclerView, int dx, int dy)
  {
    LayoutPositionHelper state = getHelper(recyclerView);
    // Either value is NO_POSITION when no child is visible.
    int positionStart = state.findFirstVisiblePosition();
    int positionEnd = state.findLastVisiblePosition();
    int itemCount = state.getItemCount();

    onVisibleRangeChanged(recyclerView, positionStart, positionEnd, itemCount);
  }

  public void onVisibleRangeChanged(RecyclerView recyclerView, int firstVisibleItem, int lastVisibleItem, int totalItemCount) {}

  private LayoutPositionHelper getHelper(RecyclerView recyclerView)
  {
    LayoutPositionHelper state = scrollStates.get(recyclerView);
    if (state == null)
    {
      state = new LayoutPositionHelper(recyclerView);
      scrollStates.put(recyclerView, state);
    }

    return state;
  }
}

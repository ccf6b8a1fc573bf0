/*
 * Finds the adapter positions of the first and last on-screen children of a RecyclerView by
 * scanning the layout manager's attached children along its scroll axis. The layout manager is
 * captured once in the constructor, so a manager set or replaced on the RecyclerView later is not
 * seen.
 */
package com.nornera.android.adclick;

import android.support.annotation.VisibleForTesting;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A helper class that computes the first and last visible positions given {@link RecyclerView}.
 *
 * @hide
 */
public class LayoutPositionHelper
{

  @VisibleForTesting
  final RecyclerView recyclerView;

  @VisibleForTesting
  final RecyclerView.LayoutManager layoutManager;

  public LayoutPositionHelper(RecyclerView recyclerView)
  {
    if (recyclerView == null)
    {
      throw new NullPointerException("Recycler View is null");
    }

    this.recyclerView = recyclerView;
    this.layoutManager = recyclerView.getLayoutManager();
  }

  public int getItemCount()
  {
    if (layoutManager == null)
    {
      return 0;
    }

    return layoutManager.getItemCount();
  }

  public int findFirstVisiblePosition()
  {
    // Scans forward from child 0; with no children the loop does not run and NO_POSITION is
    // returned.
    final View view = findVisibleChild(0, layoutManager.getChildCount(), false, true);
    return view == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(view);
  }

  public int findLastVisiblePosition()
  {
    // Scans backward from the last child down to index 0 inclusive, since toIndex -1 is exclusive.
    final View view = findVisibleChild(layoutManager.getChildCount() - 1, -1, false, true);
    return view == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(view);
  }

  private View findVisibleChild(int fromIndex, int toIndex, boolean completelyVisible, boolean acceptPartiallyVisible)
  {
    final OrientationHelper helper;
    if (layoutManager.canScrollVertically())
    {
      helper = OrientationHelper.createVerticalHelper(layoutManager);
    }
    else
    {
      helper = OrientationHelper.createHorizontalHelper(layoutManager);
    }

    final int start = helper.getStartAfterPadding();
    final int end = helper.getEndAfterPadding();
    final int next = toIndex > fromIndex ? 1 : -1;
    View partiallyVisible = null;
    for (int i = fromIndex; i != toIndex; i += next)
    {
      final View child = layoutManager.getChildAt(i);
      final int childStart = helper.getDecoratedStart(child);
      final int childEnd = helper.getDecoratedEnd(child);
      // A child counts as visible when it overlaps the padded range; with start 0 and end 1000, a
      // child spanning 980 to 1100 qualifies, while one spanning -50 to 0 does not.
      if (childStart < end && childEnd > start)
      {
        if (completelyVisible)
        {
          if (childStart >= start && childEnd <= end)
          {
            return child;
          }
          else if (acceptPartiallyVisible && partiallyVisible == null)
          {
            partiallyVisible = child;
          }
        }
        else
        {
          return child;
        }
      }
    }

    // Holds a result here only when completelyVisible is true and no child fit fully; both public
    // callers pass false, so they get the first overlapping child or null.
    return partiallyVisible;
  }
}

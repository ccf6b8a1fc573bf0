/*
 * Decides whether a view shows enough of its area on screen and has been visible long enough.
 */
package com.nornera.android.adclick;

import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.view.View;

public class ViewVisibilityChecker
{
	private final Rect visibleRect = new Rect();

	public boolean isPercentVisible(@Nullable View view, int percent)
	{
		boolean visible = false;

		if (view != null && view.isShown() && ScreenUtils.isScreenOn(view.getContext())
				&& ViewUtils.isAttached(view) && view.getGlobalVisibleRect(visibleRect))
		{
			// Long products avoid int overflow. A 100x200 view with 100x100 visible gives
			// 10,000*100 >= 20,000*50, so it passes at 50 percent.
			long visibleArea = (long) visibleRect.height() * visibleRect.width();
			long totalArea = (long) view.getHeight() * view.getWidth();

			if (totalArea > 0 && visibleArea * 100 >= totalArea * percent)
			{
				visible = true;
			}
		}

		return visible;
	}

	public boolean isDurationReached(long visibleTime, int duration)
	{
		return visibleTime >= duration;
	}
}

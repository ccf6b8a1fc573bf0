package com.nornera.android.adclick;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.view.View;
import android.view.ViewTreeObserver;

import com.nornera.android.adclick.Features.Feature;
import com.nornera.android.log.Logger;
import com.nornera.android.models.Advertisement;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * This Utility class tracks the visibility of ad views on screen and registers their
 * impressions.
 */
public class AdVisibilityManager
{

	private static final String TAG = Logger.getTag(AdVisibilityManager.class);

	// This is the delay for the check task in case of retries
	private static final int CHECK_TASK_DELAY = 200; //ms

	@NonNull
	@VisibleForTesting
	protected WeakReference<View> rootViewRef;
	/**
	 * Holds one tracker per ad, looked up with the ad's equals/hashCode. Entries are removed only
	 * through untrackAd or clear.
	 */
	@VisibleForTesting
	protected HashMap<Advertisement, AdViewTracker> adTrackers;
	/**
	 * Weak keys let collected views drop out. attachTracker keeps each tracker mapped from at most
	 * one view.
	 */
	@VisibleForTesting
	protected WeakHashMap<View, AdViewTracker> viewTrackers;
	@VisibleForTesting
	protected WeakHashMap<View, AdViewTracker> pendingViews;
	@VisibleForTesting
	protected ViewTreeObserver.OnPreDrawListener preDrawListener;
	@VisibleForTesting
	protected ViewTreeObserver.OnWindowFocusChangeListener windowFocusListener;

	@NonNull
	private final ViewVisibilityChecker viewabilityChecker;
	// This task sets the raised flag to false, assuring only one check per loop
	@NonNull
	private final VisibilityCheckTask checkTask;
	// Handler on the main looper that runs the check task
	@NonNull
	private final Handler handler;
	// Flag that controls if a checkView() is already scheduled
	private boolean checkScheduled;

	/**
	 * The handler posts to the main looper and the maps are unsynchronized, so every call must
	 * come from the main thread.
	 */
	public AdVisibilityManager()
	{
		this(new ViewVisibilityChecker());
	}

	public AdVisibilityManager(@NonNull ViewVisibilityChecker viewabilityChecker)
	{
		this.viewabilityChecker = viewabilityChecker;
		adTrackers = new HashMap<>();
		viewTrackers = new WeakHashMap<>();
		pendingViews = new WeakHashMap<>();
		// The reference starts empty, so the first attachTracker always sees a new root and adds
		// the listeners.
		rootViewRef = new WeakReference<>(null);

		// Create a single CheckTask to work with the handler
		checkTask = new VisibilityCheckTask();
		handler = new Handler(Looper.getMainLooper());

		// Initially check hasn't been requested
		checkScheduled = false;

		// Called on every frame. scheduleCheck merges these calls into at most one pending check.
		// Returning true lets the draw go ahead.
		preDrawListener = new ViewTreeObserver.OnPreDrawListener()
		{
			@Override
			public boolean onPreDraw()
			{
				scheduleCheck();
				return true;
			}

		};

		// The focus listener exists only on API 18 and above. Below that it stays null, and the
		// add and remove helpers use the same SDK guard.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2)
		{
			windowFocusListener = new ViewTreeObserver.OnWindowFocusChangeListener()
			{
				@Override
				public void onWindowFocusChanged(boolean hasFocus)
				{
					// Trackers stay registered after a focus loss. Only started trackers log their
					// time, and they may log again on a later stop.
					if (!hasFocus)
					{
						try
						{
							Context context = getContext();

							for (AdViewTracker tracker : adTrackers.values())
							{
								// The window lost focus, pause the Ad Trackers
								tracker.pause();
								tracker.stop(context);
							}
						}
						catch (Throwable throwable)
						{
							Logger.logError(TAG, throwable, Feature.ADS, true);
						}
					}
				}
			};
		}
	}


	///////////////////////////////////////////////////////////////////////////
	// Track & untrack views
	///////////////////////////////////////////////////////////////////////////

	/**
	 * Track a particular ad/view with the default configuration.
	 *
	 * @param ad   ad to track visualization for.
	 * @param view view associated with the ad.
	 */
	public void trackAd(@NonNull Advertisement ad, @NonNull View view)
	{
		// By default, half of the view must be visible for 1000 ms.
		trackAdWithConfig(ad, view, 1000, 50);
	}

	/**
	 * Track a particular ad/view with the provided configuration.
	 *
	 * @param ad              ad to track visualization for.
	 * @param view            view associated with the ad.
	 * @param duration        minimum visible time in milliseconds
	 * @param visibilityRatio number 0-100, minimum visible percentage for the visibility checker
	 */
	public void trackAdWithConfig(@NonNull Advertisement ad, @NonNull View view, int duration,
								  int visibilityRatio)
	{
		// If the view is already being tracked, return
		if (viewTrackers.containsKey(view) && viewTrackers.get(view).getAd().equals(ad))
		{
			return;
		}

		// Use or create the tracker
		AdViewTracker tracker = adTrackers.get(ad);
		if (tracker == null)
		{
			tracker = new AdViewTracker(ad, duration, visibilityRatio);
			adTrackers.put(ad, tracker);
		}

		if (ViewUtils.isAttached(view))
		{
			// The view is already attached, attach the given tracker to our view collections
			attachTracker(view, tracker);
		}
		else
		{
			// View needs to be attached, add listener
			// Put the view in a pending state to attach it later
			// With WeakHashMap there is no need for a timeout
			pendingViews.put(view, tracker);

			// Add a listener to wait for attach
			view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener()
			{
				@Override
				public void onViewAttachedToWindow(View v)
				{
					try
					{
						// Clean up the listener and attach pending tracker
						v.removeOnAttachStateChangeListener(this);
						// Calling trackAd again before attach replaces the pending tracker and
						// adds another listener. Whichever listener fires first takes the entry,
						// and the others get null. Untracking the ad in the meantime also leaves
						// null, which cancels the attach.
						AdViewTracker pendingTracker = pendingViews.remove(v);
						if (pendingTracker != null)
						{
							attachTracker(v, pendingTracker);
						}
					}
					catch (Throwable throwable)
					{
						Logger.logError(TAG, throwable, Feature.ADS,
								true);
					}
				}

				@Override
				public void onViewDetachedFromWindow(View v)
				{
					// Do nothing
				}

			});
		}
	}

	/**
	 * Add a tracker to the tracking map taking care of re-attaching the listeners if needed.
	 *
	 * @param view    The view being observed
	 * @param tracker The tracker to attach
	 */
	private void attachTracker(@NonNull View view, @NonNull AdViewTracker tracker)
	{
		// Look for the new root view every time
		View newRoot = view.getRootView();
		// If it has changed, re-set and re-attach the listeners to the new root
		if (!newRoot.equals(rootViewRef.get()))
		{
			// The old root is null on the first call or after collection. removeListeners skips a
			// null view.
			removeListeners(rootViewRef.get(), preDrawListener, windowFocusListener);
			rootViewRef = new WeakReference<>(newRoot);
			// Attach tree observer listeners to track changes
			// View might be in a window without listener when this is called,
			// if there were no listeners attached, start the tracking from here
			if (!addListeners(newRoot, preDrawListener, windowFocusListener))
			{
				// Listeners were not attached, start tracking
				tracker.start(view.getContext());
			}
		}

		// Keeps each tracker on one view. Moving an ad to a new view drops the old mapping, and
		// removing the first match is enough because at most one exists.
		if (viewTrackers.containsValue(tracker))
		{
			// If this is a new view, then clean references to the previous one
			viewTrackers.values().remove(tracker);
		}
		// Put it in the main view list
		viewTrackers.put(view, tracker);
		// Enable the check
		scheduleCheck();
	}

	public void untrackAd(@NonNull Advertisement ad)
	{
		AdViewTracker tracker = adTrackers.get(ad);
		if (tracker != null)
		{
			// The context is null once the root is collected, and stop then skips logging.
			removeTracker(getContext(), tracker);
		}
	}

	/**
	 * The pause comes before stop so the last visible stretch is included in the logged time.
	 * release() comes last because getAd() is still needed to remove the adTrackers entry.
	 */
	private void removeTracker(@Nullable Context context, @NonNull AdViewTracker tracker)
	{
		tracker.pause();
		tracker.stop(context);

		// Clean up references
		if (viewTrackers.containsValue(tracker))
		{
			viewTrackers.values().remove(tracker);
		}
		if (pendingViews.containsValue(tracker))
		{
			pendingViews.values().remove(tracker);
		}
		adTrackers.remove(tracker.getAd());

		tracker.release();
	}

	public boolean isAdVisible(Advertisement ad)
	{
		AdViewTracker tracker = adTrackers.get(ad);
		// This means the impression has been registered, not that the view is on screen right now.
		return tracker != null && tracker.isStarted();
	}

	public void clear()
	{
		// The listeners are dropped for good, so later tracking depends only on checks scheduled
		// by attachTracker. A check that is already posted is not cancelled, and it runs over the
		// emptied maps.
		View rootView = rootViewRef.get();
		// Clear listeners
		removeListeners(rootView, preDrawListener, windowFocusListener);
		preDrawListener = null;
		windowFocusListener = null;

		Context context = getContext();
		// We need a copy of the adTrackers values to work with while removing them,
		// due to ConcurrentModificationException
		Collection<AdViewTracker> trackerCollection = new ArrayList<>(adTrackers.values());
		for (AdViewTracker tracker : trackerCollection)
		{
			removeTracker(context, tracker);
		}
		adTrackers.clear();

		viewTrackers.clear();
		pendingViews.clear();
	}

	@Nullable
	private Context getContext()
	{
		View rootView = rootViewRef.get();
		return rootView != null ? rootView.getContext() : null;
	}

	///////////////////////////////////////////////////////////////////////////
	// Run the computations
	///////////////////////////////////////////////////////////////////////////

	private void scheduleCheck()
	{
		// Only schedule once
		if (!checkScheduled && !viewTrackers.isEmpty())
		{
			// At most one check is ever queued, and none is queued while no view is tracked. Even
			// with a frame every 16 ms, checks run at most once per 200 ms.
			checkScheduled = true;
			handler.postDelayed(checkTask, CHECK_TASK_DELAY);
		}
	}

	// Runnable to track the visible views.
	@VisibleForTesting
	class VisibilityCheckTask implements Runnable
	{

		@Override
		public void run()
		{
			try
			{
				// Reset the flag for the onPreDraw callback
				checkScheduled = false;
				// The flag is cleared before the loop so the scheduleCheck call at the end is able
				// to post again.
				boolean schedule = false;
				// Go through tracking entries and check views' state
				for (Map.Entry<View, AdViewTracker> entry : viewTrackers.entrySet())
				{
					if (checkView(entry.getKey(), entry.getValue()))
					{
						schedule = true;
					}
				}
				// Only rerun if at least one view still needs its visible time counted
				if (schedule)
				{
					scheduleCheck();
				}
			}
			catch (Throwable throwable)
			{
				Logger.logError(TAG, throwable, Feature.ADS,
						true);
			}
		}

		/**
		 * @return true if rescheduling is needed
		 */
		private boolean checkView(@Nullable View view, @Nullable AdViewTracker tracker)
		{
			if (view == null || tracker == null)
			{
				return false;
			}

			// Once a tracker has started, visible time keeps accumulating for the logs. No recheck
			// is requested for it, though, so further counting depends on pre-draw callbacks.
			if (viewabilityChecker.isPercentVisible(view, tracker.getVisiblePercent()))
			{
				// Add the visibility time to the tracker (visible state duration counter)
				tracker.accumulateVisibleTime();
				// If the tracker hasn't been started then start it only if duration has been reached
				if (!tracker.isStarted())
				{
					if (viewabilityChecker.isDurationReached(tracker.getVisibleTime(), tracker
							.getDuration()))
					{
						// Register the impression
						tracker.start(view.getContext());
					}
					else
					{
						// Reschedule req -> Keep counting time on the next loop
						return true;
					}
				}
				// Don't schedule anymore if it's started
			}
			else
			{
				// Not visible now, pause tracking but don't stop
				tracker.pause();
			}

			return false;
		}

	}

	///////////////////////////////////////////////////////////////////////////
	// Tree observer utilities
	///////////////////////////////////////////////////////////////////////////

	private static boolean addListeners(@Nullable View view,
										@Nullable ViewTreeObserver.OnPreDrawListener preDrawListener,
										@Nullable ViewTreeObserver.OnWindowFocusChangeListener windowFocusListener)
	{
		// Returns true whenever the observer is alive, even if both listeners are null.
		boolean success = false;

		if (view != null)
		{

			ViewTreeObserver observer = view.getViewTreeObserver();
			if (observer.isAlive())
			{
				if (preDrawListener != null)
				{
					observer.addOnPreDrawListener(preDrawListener);
				}
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
						&& windowFocusListener != null)
				{
					observer.addOnWindowFocusChangeListener(windowFocusListener);
				}

				success = true;
			}
		}

		return success;
	}

	private static boolean removeListeners(@Nullable View view,
										   @Nullable ViewTreeObserver.OnPreDrawListener preDrawListener,
										   @Nullable ViewTreeObserver.OnWindowFocusChangeListener windowFocusListener)
	{
		boolean success = false;

		// If the pre-draw listener is null nothing is removed, so a second clear() leaves the
		// observer untouched. The focus listener is removed only together with the pre-draw
		// listener.
		if (view != null && preDrawListener != null)
		{
			ViewTreeObserver observer = view.getViewTreeObserver();
			if (observer.isAlive())
			{
				observer.removeOnPreDrawListener(preDrawListener);

				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2)
				{
					observer.removeOnWindowFocusChangeListener(windowFocusListener);
				}

				success = true;
			}
		}

		return success;
	}

}

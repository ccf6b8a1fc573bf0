package com.nornera.android.adclick;

import android.content.Context;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.nornera.android.log.AnalyticsLogger;
import com.nornera.android.models.Advertisement;

/**
 * Counts on-screen time for one ad and registers its impression at most once, through start().
 */
public class AdViewTracker
{
	@Nullable
	private Advertisement ad;
	// The minimum duration of the view onscreen to consider it impressed
	private int duration;
	// The minimum percentage of the view onscreen to consider it impressed
	private int visiblePercent;
	// Uptime of the last visibility update
	private long lastUpdateTime;
	// Duration visible
	private long visibleTime;
	// Whether tracking has been started
	private boolean started;
	// Registers the impression when tracking starts
	@Nullable
	private RegistrationTracker registrationTracker;

	public AdViewTracker(@NonNull Advertisement ad, int duration, int visiblePercent)
	{
		this.ad = ad;
		this.duration = duration;
		this.visiblePercent = visiblePercent;
		this.visibleTime = 0;
		this.lastUpdateTime = 0;
		this.started = false;

		this.registrationTracker = new RegistrationTracker(ad);
	}

	public Advertisement getAd()
	{
		return ad;
	}

	public int getVisiblePercent()
	{
		return visiblePercent;
	}

	public int getDuration()
	{
		return duration;
	}

	public void start(@NonNull Context context)
	{
		// Repeated calls are no-ops, as are calls after release() has cleared the registration
		// tracker.
		if (started || registrationTracker == null)
		{
			return;
		}

		// Use the registration tracker to register the impression
		registrationTracker.register(context);
		started = true;
	}

	public void stop(@Nullable Context context)
	{
		if (!started || ad == null || context == null)
		{
			return;
		}

		// Stop only logs the time counted so far. It resets neither started nor visibleTime.
		AnalyticsLogger.forContext(context).logVisibleTime(ad.getLogId(), visibleTime);
	}

	public long getVisibleTime()
	{
		return visibleTime;
	}

	public void accumulateVisibleTime()
	{
		long now = SystemClock.uptimeMillis();
		// A value of 0 means not counting, so the first call only sets the baseline. For example,
		// calls at 1000 and 1200 ms uptime add 200 ms.
		if (lastUpdateTime > 0)
		{
			visibleTime += now - lastUpdateTime;
		}
		lastUpdateTime = now;
	}

	public void pause()
	{
		// Compute how long it has been visible since the last update
		if (lastUpdateTime > 0)
		{
			visibleTime += SystemClock.uptimeMillis() - lastUpdateTime;
		}

		lastUpdateTime = 0;

		// Until tracking has started, the visible time must be continuous
		if (!started)
		{
			// Before start, a pause throws away the partial time, so the required duration must be
			// reached in one unbroken stretch.
			visibleTime = 0;
		}
	}

	public boolean isStarted()
	{
		return started;
	}

	/**
	 * After release, getAd() returns null and both start and stop do nothing.
	 */
	public void release()
	{
		ad = null;
		registrationTracker = null;
	}
}

/*
 * Routes broadcast intents to ad-notification and geofencing handlers through ThreadUtils.execute,
 * so the work may run after dispatch returns. Instances come from the static DispatcherFactory,
 * since the constructor is protected. Nothing is handled unless the ADS feature is available and
 * enabled for the context, and any Throwable is logged instead of being rethrown.
 */
package com.nornera.android;

import android.content.Context;
import android.content.Intent;

import com.nornera.android.ads.notification.NotificationHandler;
import com.nornera.android.location.geofencing.GeofenceManager;
import com.nornera.android.log.Logger;
import com.nornera.android.adclick.ThreadUtils;
import com.nornera.android.adclick.FeatureStarter;
import com.nornera.android.adclick.Features;
import com.nornera.android.adclick.Features.Feature;

public class BroadcastDispatcher
{
	/**
	 * The tag comes from NorneRaReceiver, not from this class, so errors are logged under that
	 * receiver's tag.
	 */
	private static final String logTag = Logger.getTag(NorneRaReceiver.class);
	private static DispatcherFactory factory = new DispatcherFactory();

	protected BroadcastDispatcher()
	{
	}

	public static DispatcherFactory getFactory()
	{
		return factory;
	}

	public void dispatch(final Context context, final Intent intent)
	{
		ThreadUtils.execute(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					if (Feature.ADS.isAvailable() && Features.isEnabled(context))
					{
						String action = intent.getAction();
						// An intent with no action, or with an action not listed below, is ignored
						// without any log.
						if (action != null)
						{
							switch (action)
							{
								case "in.ubee.api.NOTIFICATION_CLICKED":
									NotificationHandler.onNotificationClicked(context, intent);
									break;
								case "nornera_oeuxanuioeaogiatohexmxqjng_geo_trans":
									// GEOFENCING is started before the transition is handed on;
									// the poll and boot cases keep the same order.
									FeatureStarter.start(context, Feature.GEOFENCING);
									GeofenceManager.onGeofenceTransition(context, intent);
									break;
								case "nornera_qxbkneuicgkethkxenokxe_mac_exp":
									// Start geofencing first if it is not initialized yet
									if (!Feature.GEOFENCING.isInitialized())
									{
										FeatureStarter.start(context, Feature.GEOFENCING);
									}
									else
									{
										GeofenceManager.onExpiration(context);
									}
									break;
								case "nornera_jkbxenxlcgxeukjkqjk_sleep":
									// As with expiration, an uninitialized feature is only
									// started, and this sleep event and its extras are not passed
									// to GeofenceManager.
									if (!Feature.GEOFENCING.isInitialized())
									{
										FeatureStarter.start(context, Feature.GEOFENCING);
									}
									else
									{
										GeofenceManager
												.onSleep(context, intent.getExtras());
									}
									break;
								case "nornera_eutohioeideuoxoke9u_poll":
									FeatureStarter.start(context, Feature.GEOFENCING);
									GeofenceManager.onPoll(context);
									break;
								case Intent.ACTION_BOOT_COMPLETED:
									FeatureStarter.start(context, Feature.GEOFENCING);
									GeofenceManager.onBootCompleted(context);
									break;
							}
						}
					}
				}
				catch (Throwable e)
				{
					// Failures from any handler end here, so the runnable never throws out of run.
					Logger.logError(logTag, e, Feature.ADS);
				}
			}
		});
	}

	public static class DispatcherFactory
	{

		/**
		 * Each call returns a new dispatcher.
		 */
		public BroadcastDispatcher create()
		{
			return new BroadcastDispatcher();
		}
	}
}

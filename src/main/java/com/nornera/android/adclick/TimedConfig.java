package com.nornera.android.adclick;

import android.content.Context;

import com.nornera.android.log.Logger;
import com.nornera.android.models.util.JsonModel;
import com.nornera.android.models.util.PersistentModel;

import java.util.concurrent.TimeUnit;

/**
 * selfUpdateTime and lastUpdateTimestamp are in milliseconds and are compared with
 * System.currentTimeMillis().
 */
public abstract class TimedConfig extends PersistentModel
{

	public static final String TAG = Logger.getTag(TimedConfig.class);

	protected static final long DEFAULT_UPDATE_INTERVAL = TimeUnit.DAYS.toMillis(1);

	@JsonModel.JsonField(name = "self_update_time")
	protected long selfUpdateTime = DEFAULT_UPDATE_INTERVAL;

	@JsonModel.JsonField(name = "last_updating_timestamp")
	protected long lastUpdateTimestamp;

	protected TimedConfig(Context context, int version)
	{
		super(version, true);

		// refresh() runs from the superclass constructor, before subclass field initializers run.
		// An initializer in a subclass would therefore overwrite what refresh() set. restore()
		// runs after refresh(), so restored values override the defaults.
		refresh();

		restore(context);
	}

	protected abstract void refresh();

	/**
	 * Deletes the information stored by the model and sets all configuration items to factory settings.
	 *
	 * @param context The context
	 * @return If information was deleted
	 */
	@Override
	protected boolean clear(Context context)
	{
		boolean result = super.clear(context);

		if(result)
		{
			// The reset happens only if the stored data was actually deleted. A timestamp of 0
			// makes isExpired() true.
			lastUpdateTimestamp = 0;
			refresh();
		}

		return result;
	}

	protected boolean isExpired()
	{
		// The expiry is exclusive. With the last update at 1000 and a 1-day interval, the config
		// expires after 86,401,000.
		return System.currentTimeMillis() > lastUpdateTimestamp + selfUpdateTime;
	}
}

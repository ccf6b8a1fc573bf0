/*
 * Persists the maps authentication token as a version-0 PersistentModel under a storage key from
 * CommunicationConfig. One constructor builds a token from an id and value, and the other restores
 * the saved one. Both version hooks do nothing with saved data of another version.
 */
package com.nornera.android.models;

import android.content.Context;

import com.nornera.android.core.communication.CommunicationConfig;
import com.nornera.android.core.communication.PersistentModel;

public class MapsAuthenticationToken extends PersistentModel
{


	public MapsAuthenticationToken(Context context, String id, String value)
	{
		super(context, 0, id, value);
	}

	public MapsAuthenticationToken(Context context)
	{
		super(0);
		restore(context);
	}

	@Override
	public String getStorageKey()
	{
		return CommunicationConfig.Keys.getMapsAuthenticationKey();
	}

	@Override
	public String getUniqueName()
	{
		return "MapsAuthenticationToken";
	}

	@Override
	protected void onUpgrade(int savedVersion, String savedJsonModel)
	{
		//Do nothing
	}

	@Override
	protected void onDowngrade(int savedVersion, String savedJsonModel)
	{
		//Do nothing
	}
}

/*
 * Callback for a request for stores, receiving the list of Store objects or the API exception.
 */
package com.nornera.android.core.communication.listeners;

import com.nornera.android.exception.NorneRaAPIException;
import com.nornera.android.models.Store;

import java.util.List;

public interface StoresRequestListener
{
	public void onRequestFinished(List<Store> stores);

	public void onRequestFailed(NorneRaAPIException ex);
}

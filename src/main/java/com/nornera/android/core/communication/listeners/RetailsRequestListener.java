/*
 * Callback for a request for retails, receiving the list of Retail objects or the API exception.
 */
package com.nornera.android.core.communication.listeners;

import com.nornera.android.exception.NorneRaAPIException;
import com.nornera.android.models.Retail;

import java.util.List;

public interface RetailsRequestListener
{
	public void onRequestFinished(List<Retail> retails);

	public void onRequestFailed(NorneRaAPIException ex);
}

/*
 * Callback for a retail map list request, receiving the list of RetailMap objects or the API
 * exception on failure.
 */
package com.nornera.android.core.communication.listeners;

import com.nornera.android.exception.NorneRaAPIException;
import com.nornera.android.models.RetailMap;

import java.util.List;

public interface RetailMapsRequestListener
{
	public void onRequestFinished(List<RetailMap> retailMaps);

	public void onRequestFailed(NorneRaAPIException ex);
}

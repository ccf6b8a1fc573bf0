/*
 * Callback for a retail map image request, receiving a MapSvgObject on success or the API
 * exception.
 */
package com.nornera.android.core.communication.listeners;

import com.nornera.android.exception.NorneRaAPIException;
import com.nornera.android.models.MapSvgObject;

public interface RetailMapImageRequestListener
{
	public void onRequestFinished(MapSvgObject mapSvgObject);

	public void onRequestFailed(NorneRaAPIException ex);
}

/*
 * Callback for a request answered with JSON, receiving the JSONObject or the API exception.
 */
package com.nornera.android.core.communication.listeners;

import com.nornera.android.exception.NorneRaAPIException;

import org.json.JSONObject;

public interface JsonRequestListener
{
	public void onRequestFinished(JSONObject json);

	public void onRequestFailed(NorneRaAPIException ex);
}

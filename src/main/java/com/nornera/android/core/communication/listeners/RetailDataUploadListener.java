/*
 * Callback for a retail data upload, which reports only completion or the API exception.
 */
package com.nornera.android.core.communication.listeners;

import com.nornera.android.exception.NorneRaAPIException;

public interface RetailDataUploadListener
{
	public void onRequestFinished();

	public void onRequestFailed(NorneRaAPIException ex);
}

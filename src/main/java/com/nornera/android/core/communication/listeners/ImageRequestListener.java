/*
 * Callback for an image request, receiving the Bitmap on success or the API exception on failure.
 */
package com.nornera.android.core.communication.listeners;

import android.graphics.Bitmap;

import com.nornera.android.exception.NorneRaAPIException;

public interface ImageRequestListener
{
	public void onRequestFinished(Bitmap image);

	public void onRequestFailed(NorneRaAPIException ex);
}

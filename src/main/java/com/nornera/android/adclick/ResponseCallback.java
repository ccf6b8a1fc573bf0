/*
 * Callback pair receiving either the typed result or a NorneRaException.
 */
package com.nornera.android.adclick;

import com.nornera.android.resources.exception.NorneRaException;

public interface ResponseCallback<G>
{
	void onSuccess(G response);

	void onFailure(NorneRaException error);
}

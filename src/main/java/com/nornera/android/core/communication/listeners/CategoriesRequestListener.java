/*
 * Callback for a category list request: onRequestFinished gets the categories on success and
 * onRequestFailed gets the API exception.
 */
package com.nornera.android.core.communication.listeners;

import com.nornera.android.exception.NorneRaAPIException;
import com.nornera.android.models.Category;

import java.util.List;

public interface CategoriesRequestListener
{
	public void onRequestFinished(List<Category> categories);

	public void onRequestFailed(NorneRaAPIException ex);
}

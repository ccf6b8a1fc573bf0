/*
 * Callbacks for map view loading: the controller delivers retail-loaded, map-loaded and error
 * events to it on the main thread.
 */
package com.nornera.android.maps;

import com.nornera.android.exception.NorneRaAPIException;
import com.nornera.android.models.Retail;
import com.nornera.android.models.RetailMap;

import java.util.List;

public interface MapViewLoadListener
{
	void onLoadError(NorneRaAPIException error);

	void onRetailMapLoadFinished(RetailMap map);

	void onRetailLoadFinished(Retail retail, List<RetailMap> maps);
}

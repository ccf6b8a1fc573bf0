/*
 * Loads a retail's floor maps, stores and route graph into an IndoorMapView and lets callers move
 * between floors. Public methods run on the main thread and queue work on a single worker thread:
 * RetailLoadTask fetches the map list sorted by floor, then starts ExtrasLoadThread for stores and
 * route, and MapLoadTask fetches one map's SVG and applies it on the main thread. Each loader
 * tries dataCache first and falls back to a network request, blocking the worker until that
 * request terminates. Results and errors reach the MapViewLoadListener through the main looper.
 * loadRetail must be called first, and its map list must arrive before floor navigation works.
 */
package com.nornera.android.maps;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.nornera.android.NorneRa;
import com.nornera.android.core.communication.Request;
import com.nornera.android.core.communication.listeners.StoresRequestListener;
import com.nornera.android.exception.NorneRaAPIException;
import com.nornera.android.exception.InvalidFloorException;
import com.nornera.android.exception.RetailMapImageInvalidException;
import com.nornera.android.exception.RetailMapsUnavailableException;
import com.nornera.android.exception.RouteUnavailableException;
import com.nornera.android.exception.StoresUnavailableException;
import com.nornera.android.exception.util.ExceptionMapping;
import com.nornera.android.log.Logger;
import com.nornera.android.maps.views.IndoorMapView;
import com.nornera.android.models.Location;
import com.nornera.android.models.MapSvgObject;
import com.nornera.android.models.Retail;
import com.nornera.android.models.RetailMap;
import com.nornera.android.models.Store;
import com.nornera.android.adclick.Features.Feature;
import com.nornera.android.adclick.FeatureStarter;
import com.nornera.android.adclick.GraphPoint;
import com.nornera.android.adclick.MapRequests;
import com.nornera.android.adclick.Preconditions;
import com.nornera.android.adclick.RemoteException;
import com.nornera.android.adclick.ResponseCallback;
import com.nornera.android.adclick.RetailMapLoader;
import com.nornera.android.adclick.RouteGraph;
import com.nornera.android.adclick.ThreadUtils;
import com.nornera.android.resources.exception.NorneRaException;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class MapViewController
{
	private static final String logTag = Logger.getTag(MapViewController.class);
	private final IndoorMapView mapView;
	/**
	 * Backs the executor, so clearing it drops queued loads that have not started; a task already
	 * running is not affected.
	 */
	private final LinkedBlockingQueue<Runnable> taskQueue;
	private final Handler mainHandler;
	private final ThreadPoolExecutor executor;
	/**
	 * Kept so destroy can interrupt the stores and route loading for the current retail.
	 */
	private Thread extrasThread;
	/**
	 * Sorted by floor and null until the retail load callback fills it; floorIndex and the
	 * next/previous methods refer to positions in this list.
	 */
	private List<RetailMap> retailMaps;
	private SparseArray<RetailMap> mapsByFloor;
	private HashMap<String, RetailMap> mapsById;
	private RetailMapLoader dataCache;
	private MapViewLoadListener listener;
	private Retail retail;
	/**
	 * A position in retailMaps, not a floor number: with floors -1, 0 and 2, floor 2 is index 2
	 * and floor -1 is index 0. It is null until a map is chosen.
	 */
	private Integer floorIndex;
	/**
	 * Assigned on the main thread just before the view draws the map, so it stays null until a map
	 * has actually been shown.
	 */
	private RetailMap currentMap;
	private boolean destroyed;

	public MapViewController(IndoorMapView mapView)
	{
		this.mapView = mapView;
		taskQueue = new LinkedBlockingQueue<Runnable>();
		// One core and one maximum thread over an unbounded queue, so retail and map loads run one
		// at a time in the order they were submitted.
		executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, taskQueue);
		mainHandler = new Handler(Looper.getMainLooper());
	}

	public void setRetailMap(final RetailMap map)
	{
		Preconditions.checkMainThread("IndoorMapView data change error");
		if(checkLoaded("SetRetailMap"))
		{
			// Matches by map id; a map not in the list gives null, which checkFloorIndex rejects
			// and reports as an InvalidFloorException.
			Integer newIndex = indexOfMap(retailMaps, map);
			if(checkFloorIndex(newIndex, " a map with floor " + map.getFloor()))
			{
				floorIndex = newIndex;
				// Drops any floor change still waiting in the queue, so only the most recent
				// request is loaded after the running task.
				clearTasks();
				executor.submit(new MapLoadTask(floorIndex, listener, retail));
			}
		}

	}

	public void showNextFloor()
	{
		Preconditions.checkMainThread("IndoorMapView data change error");
		if(checkLoaded("NextFloor"))
		{
			// With no floor chosen, -1 makes the first step land on index 0, the lowest floor.
			if(floorIndex == null) floorIndex = -1;
			if(checkFloorIndex(floorIndex + 1, "a next floor"))
			{
				floorIndex++;
				clearTasks();
				executor.submit(new MapLoadTask(floorIndex, listener, retail));
			}
		}
	}

	public void showPreviousFloor()
	{
		Preconditions.checkMainThread("IndoorMapView data change error");
		if(checkLoaded("PreviousFloor"))
		{
			// With no floor chosen, 1 makes the step down land on index 0, so both directions
			// start at the lowest floor.
			if(floorIndex == null) floorIndex = 1;
			if(checkFloorIndex(floorIndex - 1, "a previous floor"))
			{
				floorIndex--;

				clearTasks();
				executor.submit(new MapLoadTask(floorIndex, listener, retail));
			}
		}
	}

	public RetailMap getMapByFloor(int floor)
	{
		return mapsByFloor.get(floor);
	}

	public RetailMap getMapById(String mapId)
	{
		return mapsById.get(mapId);
	}

	public boolean hasNextFloor()
	{
		// With three maps and floorIndex 2, index 3 fails the size check, so there is no next
		// floor.
		return(currentMap != null && isValidFloorIndex(floorIndex + 1));
	}

	public boolean hasPreviousFloor()
	{
		return(currentMap != null && isValidFloorIndex(floorIndex - 1));
	}

	public boolean hasRetail()
	{
		return retail != null;
	}

	/**
	 * Reports a different error for a retail that was never requested and one whose map list is
	 * still loading, because loadRetail sets retail at once but retailMaps only in the callback.
	 */
	private boolean checkLoaded(String operation)
	{
		boolean result;
		if(retail == null)
		{
			result = false;
			NorneRaAPIException ex = new NorneRaAPIException("You need to load a retail before using this operation (" + operation + ")");
			reportError(listener, ex);
		}
		else if(retailMaps == null)
		{
			result = false;
			NorneRaAPIException ex = new NorneRaAPIException("Retail not loaded. Wait the setRetail to finish before using this operation (" + operation + ")");
			reportError(listener, ex);
		}
		else
			result = true;
		return result;
	}

	private boolean checkFloorIndex(Integer index, String operation)
	{
		boolean success;
		if(!isValidFloorIndex(index))
		{
			success = false;
			InvalidFloorException e = new InvalidFloorException("The retail does not have " + operation);
			reportError(listener, e);
		}
		else success = true;
		return success;
	}

	public void loadRetail(final Retail retail, MapViewLoadListener listener)
	{
		Preconditions.checkNotNull(retail, "Retail");
		Preconditions.checkNotEmpty(retail.getId(), "Retail id");

		this.listener = listener;
		this.retail = retail;

		clearTasks();
		// A new cache per retail id, so cached maps, stores and graph from the previous retail are
		// not reused.
		dataCache = new RetailMapLoader(mapView.getContext(), retail.getId());
		floorIndex = null;
		currentMap = null;
		retailMaps = null;
		// Clears the previous retail's route right away; the new graph is set only when
		// ExtrasLoadThread gets it.
		mapView.setGraph(null);

		executor.submit(new RetailLoadTask(retail, this.listener));
	}

	public void setListener(MapViewLoadListener listener)
	{
		this.listener = listener;
	}

	public RetailMap findMapByFloor(int floor)
	{
		RetailMap result = null;
		// Linear search over the sorted list that returns the first map on that floor, or null if
		// none matches.
		for(RetailMap map : retailMaps)
		{
			if(map.getFloor() == floor)
			{
				result = map;
				break;
			}
		}
		return result;
	}

	private void reportError(final MapViewLoadListener listener, final NorneRaAPIException exception)
	{
		Logger.error("IndoorMapView error: " + exception.getFormattedMessage());
		// The error is always logged, but the listener is told only while the controller is
		// active, and always on the main thread.
		if(listener != null && isActive())
		{
			mainHandler.post(new Runnable()
			{
				@Override
				public void run()
				{
					listener.onLoadError(exception);
				}
			});
		}
	}

	// ---------------------------------------------- INTERNAL METHODS --------------------------------------------------

	class RetailLoadTask implements Runnable
	{
		private final Retail retail;
		private final MapViewLoadListener listener;

		public RetailLoadTask(Retail retail, MapViewLoadListener listener)
		{
			this.retail = retail;
			this.listener = listener;
		}

		@Override
		public void run()
		{
			FeatureStarter.start(mapView.getContext(), Feature.SDK);
			Logger.info("IndoorMapView is loading the retail with id " + retail.getId());

			final ResponseCallback<List<RetailMap>> requestListener = new ResponseCallback<List<RetailMap>>()
			{
				@Override
				public void onSuccess(final List<RetailMap> retailMaps)
				{
					// Sorting by floor makes list position follow floor order, which the
					// index-based navigation relies on.
					Collections.sort(retailMaps, RetailMap.getComparatorByFloor());
					MapViewController.this.retailMaps = retailMaps;
					MapViewController.this.retail = retail;
					// An empty list counts as a failure: nothing is indexed, no extras are loaded
					// and RetailMapsUnavailableException is reported.
					if(MapViewController.this.retailMaps.size() > 0)
					{
						mapsByFloor = new SparseArray<RetailMap>(retailMaps.size());
						mapsById = new HashMap<String, RetailMap>(retailMaps.size());
						for(RetailMap map : retailMaps)
						{
							// Keys arrive in ascending floor order after the sort; for a repeated
							// map id, the later map replaces the earlier one in mapsById.
							mapsByFloor.append(map.getFloor(), map);
							mapsById.put(map.getId(), map);
						}

						if(isActive() && RetailLoadTask.this.listener != null)
						{
							// Notify the ready call
							mainHandler.post(new Runnable()
							{
								@Override
								public void run()
								{
									RetailLoadTask.this.listener.onRetailLoadFinished(RetailLoadTask.this.retail, retailMaps);
								}
							});
						}
						// Extras start only after the map list is stored, so loadStores and
						// loadRoute use the dataCache built for this retail.
						if(isActive())
						{
							// Then load the extras
							extrasThread = new ExtrasLoadThread(RetailLoadTask.this.retail, RetailLoadTask.this.listener);
							extrasThread.start();
						}
					}
					else
						reportError(RetailLoadTask.this.listener, new RetailMapsUnavailableException("The retail " + retail.getId() + " has no retail maps"));

					// Wakes the worker blocked in run below; onFailure does the same, so the
					// worker is released whether the request succeeds or fails.
					synchronized(RetailLoadTask.this)
					{
						RetailLoadTask.this.notifyAll();
					}
				}

				@Override
				public void onFailure(NorneRaException error)
				{
					reportError(RetailLoadTask.this.listener, ExceptionMapping.parseException(error));
					synchronized(RetailLoadTask.this)
					{
						RetailLoadTask.this.notifyAll();
					}
				}
			};

			List<RetailMap> cacheResult = dataCache.loadRetailMaps();

			// If we don't have the information in memory, request it.
			if(cacheResult == null)
			{
				Request request = MapRequests.requestRetailMaps(mapView.getContext(), retail.getId(), requestListener);
				// Block this task until the request has finished
				synchronized(this)
				{
					// The loop re-checks isTerminated after each wake-up, so the worker thread
					// stays occupied until this request ends.
					while(!request.isTerminated())
						try
						{
							this.wait();
						}
						catch(InterruptedException e)
						{
							// destroy calls shutdownNow, which interrupts the worker; returning
							// here ends the task without waiting for the request.
							return;
						}
				}
			}
			else
			{
				// If we have the information on memory, return immediately
				requestListener.onSuccess(cacheResult);
			}
		}
	}


	class ExtrasLoadThread extends Thread
	{
		private final Retail retail;
		private final MapViewLoadListener listener;

		public ExtrasLoadThread(Retail retail, MapViewLoadListener listener)
		{
			super("NorneRa IndoorMapView Extras Thread");
			this.retail = retail;
			this.listener = listener;

		}

		@Override
		public void run()
		{
			if(isActive())
			{
				final Context context = mapView.getContext();
				if(context == null) return;

				IndoorMapView.Options options = mapView.getOptions();

				loadStores(context, retail, listener);

				if(isActive() && options.isRouteEnabled()) loadRoute(context, retail, listener);
			}
		}

		private void loadStores(final Context context, final Retail retail, final MapViewLoadListener listener)
		{
			final StoresRequestListener requestListener = new StoresRequestListener()
			{
				@Override
				public void onRequestFinished(List<Store> response)
				{
					// The identity check drops the stores if another retail was loaded or destroy
					// ran in the meantime.
					if(retail == MapViewController.this.retail) mapView.setStores(response);
				}

				@Override
				public void onRequestFailed(NorneRaAPIException error)
				{
					StoresUnavailableException exception = new StoresUnavailableException("Stores request has failed. " + error.getLocalizedMessage(), error);
					reportError(listener, exception);
				}
			};

			List<Store> cacheResult = dataCache.loadStores();
			if(cacheResult == null)
			{
				NorneRa.requestStores(context, retail.getId(), Locale.getDefault(), requestListener);
			}
			else
				requestListener.onRequestFinished(cacheResult);

		}

		private void loadRoute(final Context context, final Retail retail, final MapViewLoadListener listener)
		{
			final ResponseCallback<RouteGraph<GraphPoint>> requestListener = new ResponseCallback<RouteGraph<GraphPoint>>()
			{
				@Override
				public void onSuccess(RouteGraph<GraphPoint> graph)
				{
					// Same check as for stores: a graph for a retail that is no longer current is
					// discarded.
					if(retail == MapViewController.this.retail) mapView.setGraph(graph);
				}

				@Override
				public void onFailure(NorneRaException error)
				{
					// Only the message differs: RemoteException failures say the request failed,
					// and any other error says the route is unavailable.
					if(error instanceof RemoteException)
					{
						RouteUnavailableException e = new RouteUnavailableException("Route request has failed", error);
						reportError(listener, e);
					}
					else
					{
						RouteUnavailableException e = new RouteUnavailableException("Route is unavaialble", error);
						reportError(listener, e);
					}
				}
			};

			RouteGraph<GraphPoint> cache = dataCache.loadGraph();
			if(cache == null) MapRequests.requestGraph(context, retail.getId(), requestListener);
			else requestListener.onSuccess(cache);
		}
	}


	class MapLoadTask implements Runnable
	{
		private final MapViewLoadListener listener;
		private final int index;
		private final Retail retail;

		public MapLoadTask(int index, MapViewLoadListener listener, Retail retail)
		{
			this.listener = listener;
			this.index = index;
			this.retail = retail;
		}

		@Override
		public void run()
		{
			Logger.info("IndoorMapView is loading the retail map at position " + index);
			List<RetailMap> maps = retailMaps;
			if(checkLoaded("Load map at index " + index))
			{
				// The index was checked against the list when the task was queued, and loadRetail
				// clears pending tasks whenever the list is replaced.
				final RetailMap map = maps.get(index);
				if(isActive() && checkLoaded("Switch to map " + map))
				{
					final ResponseCallback<MapSvgObject> requestListener = new ResponseCallback<MapSvgObject>()
					{

						@Override
						public void onSuccess(final MapSvgObject svgObject)
						{
							// The view and currentMap are changed only on the main thread; the
							// worker is still notified if the controller was destroyed.
							if(isActive())
							{
								ThreadUtils.runOnMainThread(new Runnable()
								{
									@Override
									public void run()
									{
										try
										{
											currentMap = map;
											mapView.loadRetailMap(map, svgObject);
											// The listener hears about the map only after
											// loadRetailMap returns without throwing; an invalid
											// image goes to reportError instead.
											if(MapLoadTask.this.listener != null) MapLoadTask.this.listener.onRetailMapLoadFinished(map);
										}
										catch(RetailMapImageInvalidException e)
										{
											reportError(MapLoadTask.this.listener, e);
										}
									}
								});
							}
							synchronized(MapLoadTask.this)
							{
								MapLoadTask.this.notifyAll();
							}
						}

						@Override
						public void onFailure(NorneRaException error)
						{
							synchronized(MapLoadTask.this)
							{
								MapLoadTask.this.notifyAll();
							}
							reportError(MapLoadTask.this.listener, ExceptionMapping.parseException(error));
						}
					};

					MapSvgObject mapCache = dataCache.loadMap(map.getId());

					// If we don't have the information in memory, request it.
					if(mapCache == null)
					{
						Request request;
						// Block this task until the request has finished
						synchronized(this)
						{
							// The request is made while this monitor is held, so a callback that
							// notifies on another thread must wait until this thread is inside
							// wait().
							request = MapRequests.requestRetailMap(mapView.getContext(), retail.getId(), map.getId(), true, requestListener);
							while(!request.isTerminated())
								try
								{
									this.wait();
								}
								catch(InterruptedException e)
								{
									return;
								}
						}
					}
					else
					{
						// If we have the information on memory, return immediately
						requestListener.onSuccess(mapCache);
					}
				}
			}
		}
	}

	// -------------------------------------------- HELPERS ---------------------------------------------------

	private Integer indexOfMap(List<RetailMap> retailMaps, RetailMap retailMap)
	{
		// Returns the map's position counted from 0, or null when no map in the list has the same
		// id.
		Integer index = 0;
		for(RetailMap map : retailMaps)
		{
			if(map.getId().equals(retailMap.getId())) return index;
			index++;
		}
		return null;
	}

	private boolean isValidFloorIndex(Integer index)
	{
		// Also false for null, which covers an unknown map in setRetailMap and an unset
		// floorIndex.
		return index != null && index >= 0 && index < retailMaps.size();
	}

	public boolean isLocationInRetail(Location location)
	{
		// True when a retail is loaded and the location is null or belongs to that retail's id.
		return(retail != null && (location == null || retail.getId().equals(location.getRetailId())));
	}

	private void clearTasks()
	{
		taskQueue.clear();
	}

	public void destroy()
	{
		destroyed = true;
		// Interrupts a running task so it leaves its wait; after this the executor accepts no new
		// tasks.
		executor.shutdownNow();
		if(extrasThread != null)
		{
			extrasThread.interrupt();
			extrasThread = null;
		}
		clearTasks();
		// With retail and retailMaps null, checkLoaded rejects any later navigation call.
		retail = null;
		currentMap = null;
		retailMaps = null;
		listener = null;
		floorIndex = null;
	}

	public boolean isActive()
	{
		// Callbacks check this before touching the view or the listener, so results that arrive
		// after destroy are dropped.
		return !destroyed && mapView != null;
	}

}

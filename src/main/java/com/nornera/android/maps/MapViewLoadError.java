package com.nornera.android.maps;

/**
 * Kinds of failure the map view can report while loading a retail and its maps.
 */
public enum MapViewLoadError
{
	/**
	 * Some internal error happened while trying to setup a certain map.
	 */
	SETUP_ERROR,

	/**
	 * Could not load the retail maps.
	 */
	NO_RETAIL_MAP_AVAILABLE,

	/**
	 * Cannot load the current retail map image.
	 */
	MAP_IMAGE_NOT_AVAILABLE,

	/**
	 * We could not connect to the internet.
	 */
	NETWORK_UNAVAILABLE,

	/**
	 * Tried to load an invalid floor map.
	 */
	INVALID_FLOOR,

	/**
	 * The NorneRa service is unavailable.
	 */
	SERVICE_UNAVAILABLE,
}

package com.nornera.android.core.communication;

/**
 * The SDK's endpoints. The server they are on is a setting, never a fixed address: {@link #setServerUrl(String)}
 * or the system property {@value #SERVER_URL_PROPERTY} (runs and tests point it at http://127.0.0.1:PORT,
 * where the stand-in server of stubs/ answers).
 */
public final class CommunicationConfig
{

	public static final String SERVER_URL_PROPERTY = "nornera.server.url";

	public static final String DEFAULT_SERVER_URL = "http://127.0.0.1:8080";

	private static volatile String serverUrl;

	public static void setServerUrl(String url)
	{
		serverUrl = url;
	}

	public static String getServerUrl()
	{
		String url = serverUrl != null ? serverUrl : System.getProperty(SERVER_URL_PROPERTY, DEFAULT_SERVER_URL);
		return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
	}

	/**
	 * The URL of an endpoint (one of {@link Endpoints}) on the server; its %s are filled by RequestBuilder.format.
	 */
	public static String url(String endpoint)
	{
		return getServerUrl() + endpoint;
	}

	public static final class Endpoints
	{
		public static final String CONFIG = "/sdk/config";
		public static final String ANALYTICS = "/analytics/events";
		public static final String LOCATION = "/location";
		public static final String CROWDSOURCING = "/location/crowdsourcing";
		public static final String GEOFENCES = "/location/geofences";
		public static final String ADS = "/ads";
		public static final String AD_REGISTRATION = "/ads/register/%s";
		public static final String AD_BACK_TO_APPLICATION = "/ads/back_to_application/%s";
		public static final String MAPS_TOKEN = "/maps/oauth/token";
		public static final String RETAIL_MAPS = "/maps/retails/%s/maps";
		public static final String RETAIL_MAP = "/maps/retails/%s/maps/%s";
		public static final String GRAPH = "/maps/retails/%s/graph";
		public static final String STORES = "/maps/retails/%s/stores";
	}

	public static final class Keys
	{
		public static String getMapsAuthenticationKey()
		{
			return "maps_authentication_token";
		}
	}
}

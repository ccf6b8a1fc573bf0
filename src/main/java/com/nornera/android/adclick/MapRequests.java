package com.nornera.android.adclick;

import android.content.Context;

import com.nornera.android.core.communication.CommunicationConfig;
import com.nornera.android.core.communication.Request;
import com.nornera.android.models.MapSvgObject;
import com.nornera.android.models.RetailMap;
import com.nornera.android.models.Store;
import com.nornera.android.resources.exception.ErrorDispatcher;

import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * The requests to the maps server: a retail's maps, a floor's SVG, its route graph and its stores.
 */
public final class MapRequests
{
    private MapRequests()
    {
    }

    public static Request<List<RetailMap>> requestRetailMaps(Context context, String retailId, ResponseCallback<List<RetailMap>> callback)
    {
        RequestConfig config = jsonConfig(context, CommunicationConfig.Endpoints.RETAIL_MAPS, retailId);
        return new Request<List<RetailMap>>(config, new ErrorDispatcher(), callback)
        {
            @Override
            protected List<RetailMap> parse(ApiResponse response) throws Exception
            {
                return RetailMap.parseListFromJSON(new JSONObject(response.getBodyAsString()));
            }
        }.execute();
    }

    /**
     * @param useCache false to ask the server even when an answer is cached
     */
    public static Request<MapSvgObject> requestRetailMap(Context context, String retailId, String retailMapId, boolean useCache,
            ResponseCallback<MapSvgObject> callback)
    {
        RequestConfig config = new RequestConfig(context, RequestBuilder.get(CommunicationConfig.url(CommunicationConfig.Endpoints.RETAIL_MAP))
                .format(retailId, retailMapId));
        config.setHeaders(HttpHeaders.anyTypeHeaders());
        if (!useCache) {
            config.setCachePolicy(UpdateResult.disabled());
        }
        return new Request<MapSvgObject>(config, new ErrorDispatcher(), callback)
        {
            @Override
            protected MapSvgObject parse(ApiResponse response) throws Exception
            {
                return new MapSvgObject(response.getBody());
            }
        }.execute();
    }

    public static Request<RouteGraph<GraphPoint>> requestGraph(Context context, String retailId, ResponseCallback<RouteGraph<GraphPoint>> callback)
    {
        RequestConfig config = jsonConfig(context, CommunicationConfig.Endpoints.GRAPH, retailId);
        return new Request<RouteGraph<GraphPoint>>(config, new ErrorDispatcher(), callback)
        {
            @Override
            protected RouteGraph<GraphPoint> parse(ApiResponse response) throws Exception
            {
                JSONObject json = new JSONObject(response.getBodyAsString());
                return new RouteGraph<GraphPoint>(GraphPoint.toList(GraphPoint.parse(json)));
            }
        }.execute();
    }

    /**
     * @param locale the language of the stores' names and categories
     */
    public static Request<List<Store>> requestStores(Context context, String retailId, Locale locale, ResponseCallback<List<Store>> callback)
    {
        RequestConfig config = jsonConfig(context, CommunicationConfig.Endpoints.STORES, retailId);
        config.addParam("locale", LocaleUtils.formatLocale(locale));
        return new Request<List<Store>>(config, new ErrorDispatcher(), callback)
        {
            @Override
            protected List<Store> parse(ApiResponse response) throws Exception
            {
                return Store.parseListFromJSON(new JSONObject(response.getBodyAsString()));
            }
        }.execute();
    }

    private static RequestConfig jsonConfig(Context context, String endpoint, String retailId)
    {
        return new DefaultRequestConfig(context, RequestBuilder.get(CommunicationConfig.url(endpoint)).format(retailId));
    }
}

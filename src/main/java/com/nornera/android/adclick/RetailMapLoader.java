/*
 * Reads one retail's stores, route graph, floor list and floor SVGs from the app's assets, under a
 * folder named after the retail id. Each instance loader returns null when the asset is missing or
 * cannot be parsed or mapped. The static loadMap falls back to MapRequests when the asset is
 * absent, and blocks the caller until the request reports back.
 */
package com.nornera.android.adclick;

import android.content.Context;
import android.content.res.AssetManager;

import com.nornera.android.exception.MapInvalidImageException;
import com.nornera.android.log.Logger;
import com.nornera.android.models.MapSvgObject;
import com.nornera.android.models.RetailMap;
import com.nornera.android.models.Store;
import com.nornera.android.models.exceptions.InvalidMappingException;
import com.nornera.android.resources.exception.NorneRaException;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

public class RetailMapLoader {
  private static final String logTag = Logger.getTag(RetailMapLoader.class);

  private final AssetManager assets;
  private final String retailId;

  public RetailMapLoader(Context context, String retailId) {
    // Only the application context's AssetManager is kept, not the given Context.
    this.assets = context.getApplicationContext().getAssets();
    this.retailId = retailId;
  }

  /* Parsers */

  public List<Store> loadStores() {
    List<Store> parsed = null;

    // Mapping errors are swallowed, so null covers both a missing file and bad content.
    JSONObject json = readJson(storesPath());
    if (json != null) {
      try {
        parsed = Store.parseListFromJSON(json);
      } catch (InvalidMappingException ignored) {}
    }
    return parsed;
  }

  public RouteGraph<GraphPoint> loadGraph() {
    RouteGraph<GraphPoint> parsed = null;

    JSONObject json = readJson(graphPath());
    if (json != null) {
      try {
        // GraphPoint.parse output goes through GraphPoint.toList before RouteGraph is built from
        // the list.
        List<GraphPoint> list = GraphPoint.toList(GraphPoint.parse(json));
        parsed = new RouteGraph<GraphPoint>(list);
      } catch (InvalidMappingException ignored) {}
    }
    return parsed;
  }

  public List<RetailMap> loadRetailMaps() {
    List<RetailMap> parsed = null;

    JSONObject json = readJson(retailMapsPath());
    if (json != null) {
      try {
        parsed = RetailMap.parseListFromJSON(json);
      } catch (InvalidMappingException ignored) {}
    }
    return parsed;
  }

  public MapSvgObject loadMap(String mapId) {
    MapSvgObject parsed = null;

    InputStream mapData = openStream(mapPath(mapId));
    if (mapData != null) {
      try {
        parsed = new MapSvgObject(mapData);
      } catch (MapInvalidImageException ignored) {}
    }
    return parsed;
  }

  /**
   * Loads a floor's SVG on the calling (worker) thread: from the assets, else from the maps server.
   * Each call gives a new document, which the caller may change.
   */
  public static MapSvgObject loadMap(Context context, String retailId, String mapId, boolean useCache)
      throws NorneRaException, InterruptedException {
    MapSvgObject map = new RetailMapLoader(context, retailId).loadMap(mapId);
    if (map == null) {
      // The latch and the one-slot array carry the callback's outcome, either a map or an error,
      // back to the waiting thread.
      final CountDownLatch done = new CountDownLatch(1);
      final Object[] result = new Object[1];
      MapRequests.requestRetailMap(context, retailId, mapId, useCache, new ResponseCallback<MapSvgObject>() {
        @Override
        public void onSuccess(MapSvgObject response) {
          result[0] = response;
          done.countDown();
        }

        @Override
        public void onFailure(NorneRaException error) {
          result[0] = error;
          done.countDown();
        }
      });
      // await has no timeout; an interrupt while waiting surfaces as InterruptedException.
      done.await();
      // An error delivered by onFailure is rethrown; a null success leaves map null.
      if (result[0] instanceof NorneRaException) {
        throw (NorneRaException) result[0];
      }
      map = (MapSvgObject) result[0];
    }
    return map;
  }

  /**
   * Turns the sensors on for the dead reckoning on this retail's floor maps
   */
  public void attachSensors(StepTracker sensors) {
    // Starting is skipped when the tracker already runs, so repeated calls do not start it again.
    if (!sensors.isRunning()) {
      sensors.start();
    }
  }

  /* File operations */

  private JSONObject readJson(String path) {
    // Null stands for a missing asset as well as a read or JSON failure.
    JSONObject json = null;
    try {
      InputStream stream = openStream(path);
      if (stream != null) {
        String content = ByteStreamUtils.readString(stream);
        json = new JSONObject(content);
      }
    } catch (JSONException | IOException ignored) {
    }
    return json;
  }

  private InputStream openStream(String path) {
    InputStream stream = null;
    try {
      // AssetManager.open throws IOException for a missing path, which becomes null here.
      stream = assets.open(path);
    } catch (IOException ignored) {
    }
    return stream;
  }

  /* Paths */

  private String storesPath() {
    // Paths are relative to the assets root.
    return String.format("retail#%s/stores.json", retailId);
  }

  private String graphPath() {
    return String.format("retail#%s/graph.json", retailId);
  }

  private String retailMapsPath() {
    return String.format("retail#%s/retail_maps.json", retailId);
  }

  private String mapPath(String mapId) {
    // Example: retail "42" and map "3" give "retail#42/retail_map#3.svg".
    return String.format("retail#%s/retail_map#%s.svg", retailId, mapId);
  }
}

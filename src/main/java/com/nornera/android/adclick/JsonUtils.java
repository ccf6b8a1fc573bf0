package com.nornera.android.adclick;

import com.nornera.android.log.Logger;
import com.nornera.android.models.exceptions.InvalidMappingException;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
  private static final String logTag = Logger.getTag(JsonUtils.class);

  private JsonUtils() { /* Hide constructor */ }

  /**
   * Utility method to that check whether a given bitmap contains the desired flag.
   *
   * @param bitmap The bitmap to be checked.
   * @param flag The flag to be checked.
   * @return Whether the flag is included in {@code bitmap}.
   */
  public static boolean hasFlag(int bitmap, int flag) {
    // True if any bit of flag is set, not only if all of them are. A flag of 0 always gives false.
    return (bitmap & flag) != 0;
  }

  /**
   * Merge the provided JSONObjects into a single one.
   *
   * @param base The initial JSONObject when merging.
   * @param others An array of JSONObjects to merge {@code base} with.
   * @throws InvalidMappingException if a JSONException occurred.
   */
  public static void merge(JSONObject base, JSONObject... others) throws InvalidMappingException {
    for (JSONObject obj : others) {
      if (obj == null) continue;

      // Copy all entries from the other existing to the base
      Iterator<String> keys = obj.keys();
      while (keys.hasNext()) {
        String key = keys.next();
        try {
          // Later objects win. A key that appears in several objects ends up with the value from
          // the last one.
          base.put(key, obj.get(key));
        } catch (JSONException e) {
          throw new InvalidMappingException("Invalid json mapping");
        }
      }
    }
  }

  public static JSONObject toJsonObject(byte[] rawData) throws JSONException, UnsupportedEncodingException {
    // The bytes are always decoded as UTF-8, whatever encoding the source used.
    return new JSONObject(new String(rawData, "UTF-8"));
  }

  public static JSONArray toJsonArray(byte[] rawData) throws JSONException, UnsupportedEncodingException {
    return new JSONArray(new String(rawData, "UTF-8"));
  }
}

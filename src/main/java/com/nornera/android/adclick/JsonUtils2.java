package com.nornera.android.adclick;

import com.nornera.android.log.Logger;

import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils2 {

  private static final String TAG = Logger.getTag(JsonUtils2.class);

  private JsonUtils2() {
    // Private constructor - prevents instantiation of this class
  }

  public static JSONObject toJsonObject(byte[] rawData) throws JSONException, UnsupportedEncodingException {
    return new JSONObject(new String(rawData, "UTF-8"));
  }

  public static JSONArray toJsonArray(byte[] rawData) throws JSONException, UnsupportedEncodingException {
    return new JSONArray(new String(rawData, "UTF-8"));
  }

}

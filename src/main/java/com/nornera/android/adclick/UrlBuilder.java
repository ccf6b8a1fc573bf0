/*
 * Gives two ways to form URLs. An instance wraps Android's Uri.Builder, seeded from a parsed URL,
 * and prints the built Uri. The static buildQuery appends URL-encoded query parameters to a path
 * string, joining array and collection values with commas. The static helpers use no instance.
 */
package com.nornera.android.adclick;

import android.net.Uri;
import android.support.annotation.NonNull;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

import org.json.JSONException;

public class UrlBuilder
{
  private final Uri.Builder builder;

  public UrlBuilder()
  {
    builder = new Uri.Builder();
  }

  public UrlBuilder(String url)
  {
    builder = Uri.parse(url).buildUpon();
  }

  @Override
  public String toString()
  {
    return builder.build().toString();
  }

  /**
   * builds a query with the given params. The format is:
   * [URL/PATH]?
   * {string type]=[separated by ',' if multiple]&...
   *
   * @param urlPath base url or path
   * @param params query parameters; arrays and collections are joined with ','
   *
   * @return query
   */
  public static String buildQuery(@NonNull String urlPath,
      @NonNull Map<String, Object> params) throws JSONException, UnsupportedEncodingException
  {
    StringBuilder urlPathBuilder = new StringBuilder(urlPath);
    for (Map.Entry<String, Object> entry : params.entrySet())
    {
      String key = entry.getKey();
      Object value = entry.getValue();
      // Reflection reads primitive arrays such as int[] too, boxing each element. Empty arrays and
      // collections add nothing, not even the key. Each map value must be non-null, since its
      // class is read.
      if (value.getClass().isArray())
      {
        Object[] array = new Object[Array.getLength(value)];
        for (int i = 0; i < array.length; i++)
        {
          array[i] = Array.get(value, i);
        }
        if (array.length > 0)
        {
          appendArray(urlPathBuilder, array, key);
        }
      }
      else if (value instanceof Collection)
      {
        Collection<?> collection = (Collection<?>) value;
        if (collection.size() > 0)
        {
          appendCollection(urlPathBuilder, collection, key);
        }
      }
      else
      {
        // The first parameter opens the query with ? unless the path already has one; later ones
        // join with &. For example, "/ads" with ids=[1,2] and q="a b" gives "/ads?ids=1,2&q=a+b",
        // in the map's iteration order.
        urlPathBuilder.append(!urlPathBuilder.toString().contains("?") ? "?" : "&");
        urlPathBuilder.append(String.format("%s=%s", encode(key), encode(value.toString())));
      }
    }
    return urlPathBuilder.toString();
  }

  static void appendArray(StringBuilder urlPathBuilder, Object[] values, String key)
      throws UnsupportedEncodingException, JSONException
  {
    appendCollection(urlPathBuilder, Arrays.asList(values), key);
  }

  private static void appendCollection(StringBuilder urlPathBuilder, Collection<?> values,
      String key)
      throws UnsupportedEncodingException, JSONException
  {
    urlPathBuilder.append(!urlPathBuilder.toString().contains("?") ? "?" : "&");
    urlPathBuilder.append(encode(key)).append("=");
    // Null elements are skipped without a separator, so [1,null,2] gives "1,2", and an all-null
    // collection leaves "key=" with an empty value. The joining commas stay literal, while commas
    // inside values are encoded as %2C.
    boolean separated = false;
    for (Object value : values)
    {
      if (value != null)
      {
        if (separated)
        {
          urlPathBuilder.append(',');
        }
        urlPathBuilder.append(encode(value.toString()));
        separated = true;
      }
    }
  }

  /**
   * @param value value to encode
   *
   * @return encoded String with UTF-8
   */
  public static String encode(String value) throws UnsupportedEncodingException
  {
    // Uses form encoding: spaces become +, and reserved characters such as / and ? are
    // percent-encoded.
    return URLEncoder.encode(value, "UTF-8");
  }
}

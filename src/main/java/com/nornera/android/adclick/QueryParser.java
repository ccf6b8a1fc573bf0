/*
 * Turns a URL query string into a map from decoded names to either a decoded String or a List of
 * Strings. extractParams splits the raw query on '&' and '=' into QueryParam pairs, and
 * parseParams folds those pairs into the map, merging repeated names, "[]" suffixes and
 * comma-separated values into lists. formatTemplate only hands off to UrlBuilder.
 */
package com.nornera.android.adclick;

import android.support.annotation.Nullable;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.json.JSONException;

public final class QueryParser {

  public static HashMap<String, Object> parseQuery(String queryStr) {
    // The "localhost?" prefix makes URI read the whole string as a query; URI.create rejects
    // characters that are illegal in a URI with IllegalArgumentException.
    URI uri = URI.create("localhost?" + queryStr);
    return parseParams(uri);
  }

  public static HashMap<String, Object> parseParams(URI uri) {
    HashMap<String, Object> params = new HashMap<>();
    // Example: "a=1&a=2&b[]=3&c=4,5" gives a=[1, 2], b=[3], c=[4, 5].
    List<QueryParam> queryParams = QueryParser.extractParams(uri);
    for (QueryParam param : queryParams) {
      String key = decode(param.getName(), "UTF-8");
      String value = param.getValue();

      // A parameter without a value ("key" or "key=") is not given
      if (value == null) {
        continue;
      }

      boolean isArray = false;
      if (key.endsWith("[]")) {
        key = key.substring(0, key.length() - "[]".length());
        isArray = true;
      }
      Object existing = params.get(key);

      // Commas are split on the raw value before decoding, so an encoded %2C stays inside one
      // element; split drops trailing empties, so "1,2," gives [1, 2].
      if (value.contains(",")) {
        List<String> list = existing instanceof List ? (List<String>) existing : new ArrayList<String>();
        // A single String stored earlier becomes the list's first element.
        if (existing instanceof String) {
          list.add((String) existing);
        }
        for (String part: value.split(",")){
          list.add(decode(part, "UTF-8"));
        }
        params.put(key, list);
        continue;
      }

      if (existing != null) {
        if (existing instanceof List) {
          ((List) existing).add(decode(value, "UTF-8"));
        } else {
          List<String> list = new ArrayList<>();
          list.add((String) existing);
          list.add(decode(value, "UTF-8"));
          params.put(key, list);
        }
      } else {
        // A "[]" name yields a list even when it has only one value.
        if (isArray) {
          List<String> list = new ArrayList<>();
          list.add(decode(value, "UTF-8"));
          params.put(key, list);
        } else {
          params.put(key, decode(value, "UTF-8"));
        }
      }
    }
    return params;
  }

  public static String formatTemplate(String template, @Nullable Map<String, Object> keywordParams) throws UnsupportedEncodingException, JSONException {
    if (keywordParams == null) {
      // A null map is treated as having no keywords.
      keywordParams = new HashMap<>();
    }
    return UrlBuilder.buildQuery(template, keywordParams);
  }

  public static List<QueryParam> extractParams(URI uri) {
    // An absent or empty query returns the immutable empty list.
    List<QueryParam> navigableParams = Collections.emptyList();
    String query = uri.getRawQuery();
    if (query != null && query.length() > 0) {
      navigableParams = new ArrayList<QueryParam>();
      Scanner scanner = new Scanner(query);
      readParams(navigableParams, scanner);
    }
    return navigableParams;
  }

  private static void readParams(List<QueryParam> params, Scanner scanner) {
    scanner.useDelimiter("&");

    while (scanner.hasNext()) {
      final String[] nameValue = scanner.next().split("=");
      // A token of only "=" splits to nothing, and "a=b=c" splits to three parts; both throw.
      if (nameValue.length == 0 || nameValue.length > 2)
        throw new IllegalArgumentException("bad parameter");

      final String name = nameValue[0];
      // "key" and "key=" both split to one part, so their value is null and parseParams skips
      // them.
      final String value = nameValue.length == 2 ? nameValue[1] : null;
      params.add(new QueryParam(name, value));
    }
  }

  private static String decode(String content, String encoding) {
    try {
      // URLDecoder also turns '+' into a space.
      return URLDecoder.decode(content, encoding != null ? encoding : "UTF-8");
    } catch (UnsupportedEncodingException problem) {
      throw new IllegalArgumentException(problem);
    }
  }

  public static class QueryParam implements Serializable
  {
    private String name = null;
    private String value = null;

    public QueryParam(final String name, final String value)
    {
      this.name = name;
      this.value = value;
    }

    /**
     *
     * @return the parameter name
     */
    public String getName()
    {
      return name;
    }

    /**
     *
     * @return the parameter value
     */
    public String getValue()
    {
      return value;
    }

    public String toString()
    {
      return "name=" + name
              + ", value=" + value;
    }

    /**
     * Equality and hashCode both compare name and value, and either may be null.
     */
    public boolean equals(final Object obj)
    {
      return obj == this ||
              obj instanceof QueryParam &&
                      (name != null ? name.equals(((QueryParam) obj).name) : ((QueryParam) obj).name == null) &&
                      (value != null ? value.equals(((QueryParam) obj).value) : ((QueryParam) obj).value == null);

    }

    public int hashCode()
    {
      return (name != null ? name.hashCode() : 0) * 31
              + (value != null ? value.hashCode() : 0);
    }
  }
}

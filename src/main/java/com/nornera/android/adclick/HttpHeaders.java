/*
 * Builds fresh header maps for common request kinds: JSON, any type, HTML with the device user
 * agent, and HTTP basic authentication. It also gives the form body for a client-credentials grant
 * and matches an Accept type against a media type. Each call returns a new map that the caller may
 * change.
 */
package com.nornera.android.adclick;

import android.content.Context;
import android.util.Base64;

import java.util.HashMap;

public final class HttpHeaders
{

  public static HashMap<String, String> jsonHeaders()
  {
    HashMap<String, String> headers = new HashMap<String, String>();
    headers.put("Accept", "application/json");
    return headers;
  }

  public static HashMap<String, String> anyTypeHeaders()
  {
    HashMap<String, String> headers = new HashMap<String, String>();
    headers.put("Accept", "*/*");
    return headers;
  }

  public static HashMap<String, String> htmlHeaders(Context context)
  {
    HashMap<String, String> headers = new HashMap<String, String>();
    headers.put("Accept", "text/html");
    headers.put("User-Agent", UserAgent.get(context));
    return headers;
  }

  public static HashMap<String, String> basicAuthHeaders(String login, String password)
  {
    HashMap<String, String> headers = new HashMap<String, String>();
    String header = login + ":" + password;
    // NO_WRAP keeps the Base64 value on one line; for example, login "a" and password "b" give
    // "Basic YTpi". getBytes uses the platform default charset.
    String authHeader = "Basic " + Base64.encodeToString(header.getBytes(), Base64.NO_WRAP);
    headers.put("Authorization", authHeader);
    headers.put("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
    return headers;
  }

  public static String clientCredentialsBody()
  {
    return "grant_type=client_credentials";
  }

  public static boolean acceptsMediaType(String acceptType, String mediaType)
  {
    if ((acceptType == null) || acceptType.equals("*/*"))
    {
      return true;
    }

    if (mediaType == null)
    {
      return false;
    }

    String[] acceptTypeSplit = acceptType.split("/");
    String[] mediaTypeSplit = mediaType.split("/");

    return (acceptTypeSplit[0].equals("*") || mediaTypeSplit[0].equals(acceptTypeSplit[0])) &&
        (acceptTypeSplit[1].equals("*") || mediaTypeSplit[1].equals(acceptTypeSplit[1]));
  }

}

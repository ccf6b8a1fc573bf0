/*
 * Holds an HTTP method code and a URL string that can be filled with String.format and then
 * normalised through a lazily created UrlBuilder.
 */
package com.nornera.android.adclick;

public final class RequestBuilder
{

  private UrlBuilder urlBuilder;

  // 0 = GET, 1 = POST, 2 = PUT, 3 = DELETE
  private final int method;

  private String url;

  public RequestBuilder(int method, String url)
  {
    this.method = method;
    this.url = url;
  }

  public RequestBuilder(RequestBuilder requestBuilder)
  {
    this.method = requestBuilder.method;
    // The cached UrlBuilder is not copied, so the copy builds its own from the URL on first use.
    this.url = requestBuilder.url;
  }

  public static RequestBuilder get(String url)
  {
    return new RequestBuilder(0, url);
  }

  public static RequestBuilder post(String url)
  {
    return new RequestBuilder(1, url);
  }

  public String getMethod()
  {
    // Codes outside 1–3 fall back to GET.
    switch (method)
    {
      case 1:
        return "POST";
      case 2:
        return "PUT";
      case 3:
        return "DELETE";
      default:
        return "GET";
    }
  }

  public String getUrl()
  {
    return url;
  }

  public RequestBuilder format(Object... args)
  {
    // The URL is a format pattern, so "/ads/%s" with 7 becomes "/ads/7". Call this before
    // buildUrl: the UrlBuilder is parsed from the URL only once, and later buildUrl calls return
    // that first parse.
    url = String.format(url, args);
    return this;
  }

  public RequestBuilder buildUrl()
  {
    url = getUrlBuilder().toString();
    return this;
  }

  private UrlBuilder getUrlBuilder()
  {
    if (urlBuilder == null)
    {
      urlBuilder = new UrlBuilder(url);
    }
    return urlBuilder;
  }

}

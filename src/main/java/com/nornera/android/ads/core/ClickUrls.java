package com.nornera.android.ads.core;

import android.support.annotation.Nullable;

import java.io.Serializable;

/**
 * Where a click on an ad leads: its url, and the deep link tried first when an app handles it.
 */
public class ClickUrls implements Serializable
{
  private static final long serialVersionUID = 1L;

  private final String url;
  @Nullable
  private final String deepLink;

  public ClickUrls(String url, @Nullable String deepLink)
  {
    this.url = url;
    this.deepLink = deepLink;
  }

  public String getUrl()
  {
    return url;
  }

  @Nullable
  public String getDeepLink()
  {
    return deepLink;
  }

  @Override
  public boolean equals(Object o)
  {
    if(this == o) return true;
    if(o == null || getClass() != o.getClass()) return false;

    final ClickUrls that = (ClickUrls) o;
    return (url != null ? url.equals(that.url) : that.url == null)
        && (deepLink != null ? deepLink.equals(that.deepLink) : that.deepLink == null);
  }

  @Override
  public int hashCode()
  {
    int result = url != null ? url.hashCode() : 0;
    result = 31 * result + (deepLink != null ? deepLink.hashCode() : 0);
    return result;
  }

  @Override
  public String toString()
  {
    return "{url: " + url + ", deepLink: " + deepLink + '}';
  }
}

package com.nornera.android.ads;

import com.nornera.android.models.Category;
import com.nornera.android.profile.UserProfile;

import java.util.Collection;
import java.util.Locale;

/**
 * What a caller asks of an ad: its unit, the user's profile and interests, and test options.
 */
public class AdRequest
{
  private String adUnitId;
  private String requestAgent;
  private UserProfile userProfile;
  private Collection<Category> categories;
  private Collection<String> keywords;
  private Collection<String> tags;
  private String query;
  private String testHtml;
  private Locale locale;
  private boolean taggedForChildren;
  private boolean nativeListConfigEnabled;
  private String creativeId;

  public AdRequest()
  {
  }

  public String getAdUnitId()
  {
    return adUnitId;
  }

  public void setAdUnitId(String adUnitId)
  {
    this.adUnitId = adUnitId;
  }

  public String getRequestAgent()
  {
    return requestAgent;
  }

  public void setRequestAgent(String requestAgent)
  {
    this.requestAgent = requestAgent;
  }

  public UserProfile getUserProfile()
  {
    return userProfile;
  }

  public void setUserProfile(UserProfile userProfile)
  {
    this.userProfile = userProfile;
  }

  public Collection<Category> getCategories()
  {
    return categories;
  }

  public void setCategories(Collection<Category> categories)
  {
    this.categories = categories;
  }

  public Collection<String> getKeywords()
  {
    return keywords;
  }

  public void setKeywords(Collection<String> keywords)
  {
    this.keywords = keywords;
  }

  public Collection<String> getTags()
  {
    return tags;
  }

  public void setTags(Collection<String> tags)
  {
    this.tags = tags;
  }

  public String getQuery()
  {
    return query;
  }

  public void setQuery(String query)
  {
    this.query = query;
  }

  public String getTestHtml()
  {
    return testHtml;
  }

  public void setTestHtml(String testHtml)
  {
    this.testHtml = testHtml;
  }

  public Locale getLocale()
  {
    return locale;
  }

  public void setLocale(Locale locale)
  {
    this.locale = locale;
  }

  public boolean getTaggedForChildren()
  {
    return taggedForChildren;
  }

  public void setTaggedForChildren(boolean taggedForChildren)
  {
    this.taggedForChildren = taggedForChildren;
  }

  public boolean isNativeListConfigEnabled()
  {
    return nativeListConfigEnabled;
  }

  public void setNativeListConfigEnabled(boolean nativeListConfigEnabled)
  {
    this.nativeListConfigEnabled = nativeListConfigEnabled;
  }

  public String getCreativeId()
  {
    return creativeId;
  }

  public void setCreativeId(String creativeId)
  {
    this.creativeId = creativeId;
  }
}

package com.nornera.android.adclick;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.nornera.android.ads.AdActivity;
import com.nornera.android.ads.core.ClickUrls;
import com.nornera.android.log.Logger;
import com.nornera.android.models.Advertisement;
import com.nornera.android.models.HtmlAdvertisement;
import com.nornera.android.profile.ProfileManager;

/**
 * Helper class to deal with the user intention of clicking on an ad.
 * Takes in charge the task of protecting the SDK of null intents but it is still the user
 * responsibility to verify that the ad was successfully clicked.
 */
public class AdClickPerformer
{
  //=======================================================================================
  // Constants & Variables
  //=======================================================================================
  private static final String LOG_TAG = Logger.getTag(AdClickPerformer.class);
  /**
   * Set only when an action is performed, never by a check. The fragment reads it to detect
   * calendar event actions.
   */
  private String lastOpenUrl;

  /**
   * AdClickFragment obtains its performer through this factory rather than through the
   * constructor.
   */
  public static class Factory
  {
    public AdClickPerformer create(Advertisement ad, ClickUrls clickUrls)
    {
      return new AdClickPerformer(ad, clickUrls);
    }

  }

  private static Factory factory = new Factory();

  @NonNull
  private Advertisement ad;

  @NonNull
  private ClickUrls adClickUrls;

  //=======================================================================================
  // Constructor
  //=======================================================================================

  @VisibleForTesting
  protected AdClickPerformer(@NonNull Advertisement ad, @NonNull ClickUrls adClickUrls)
  {
    this.ad = ad;
    this.adClickUrls = adClickUrls;
  }

  //=======================================================================================
  // Class Public Methods
  //=======================================================================================
  public boolean performClick(Context context)
  {
    return performAction(context, true);
  }

  /**
   * Runs the same decision path with perform false, so nothing is opened and lastOpenUrl stays
   * unchanged.
   */
  public static boolean canPerformClick(Context context, Advertisement ad, ClickUrls clickUrls)
  {
    return new AdClickPerformer(ad, clickUrls).performAction(context, false);
  }

  /**
   * Helper method to deal with resolving and performing a click action based on an AdClickUrl.
   * It can either try to open a deep link (if declared) or fallback to open the standard url (either
   * on the mini-browser or on a different application if a different activity can handle the ad url).
   * @param context - a reference to an application context
   * @param perform - whether the action is actually performed or only checked
   * @return false if no way to handle the ad url was found, true otherwise
   */
  private boolean performAction(Context context, boolean perform)
  {
    if(perform)Logger.info("Performing ad click action");

    // A deep link wins over the regular url whenever something can open it.
    if(adClickUrls.getDeepLink() != null && canOpenUrl(context, adClickUrls.getDeepLink()))
    {
      if(perform)
      {
        openUrl(context, adClickUrls.getDeepLink());
      }

      return true;
    }
    else
    {
      if(adClickUrls.getDeepLink() != null)
      {
        if(perform)Logger.info("No activity found to handle the deeplink '" + adClickUrls.getDeepLink() + "'. Regular content will be shown.");
      }

      // Notification ads must be HtmlAdvertisement instances, or the casts below throw. With
      // perform false this branch falls through to the final return true, so a notification ad
      // always counts as clickable.
      if(ad.getType().isNotification())
      {
        if(perform)
        {
          // Non-empty markup goes to the notification screen. Without markup, the ad HTML is shown
          // in the mini-browser.
          if(!ManifestValidator.isEmpty(((HtmlAdvertisement) ad).getMarkup()))
          {
            AdActivity.startActivityToShowNotificationAd(context, (HtmlAdvertisement) ad);
          }
          else
          {
            AdActivity.startActivityToShowAdContentInMiniBrowser(context, ((HtmlAdvertisement) ad).getHtml());
          }

          lastOpenUrl = "notification://" + ad.getId();

          return true;
        }
      }
      else
      {
        if(canOpenUrl(context, adClickUrls.getUrl()))
        {
          if(perform)
          {
            openUrl(context, adClickUrls.getUrl());
          }

          return true;
        }
        else if(ManifestValidator.isHttpUrl(adClickUrls.getUrl()))
        {
          if(perform)
          {
            AdActivity.startActivityToShowAdContentInMiniBrowser(context, adClickUrls.getUrl());
            lastOpenUrl = adClickUrls.getUrl();
            return true;
          }
        }
        else
        {
          // The click fails only when the url is neither openable nor http.
          if(perform)Logger.info("Click not performed. No activity found to handle the ad url: '" + this.adClickUrls.getUrl() + "'");
          return false;
        }
      }
    }

    return true;
  }

  // Go verify if we can open the url either through the profiles proxy or if there's an activity to handle it
  private boolean canOpenUrl(Context context, String url)
  {
    return ProfileManager.canOpen(context, url) || CustomActionHandler.canHandle(context, url);
  }

  // Helper method to open an intent
  private void openUrl(Context context, String url)
  {
    // A custom action takes precedence over launching an intent for the same url.
    if(CustomActionHandler.canHandle(context, url))
    {
      CustomActionHandler.handle(context, url);
    }
    else
    {
      context.startActivity(IntentHelper.createIntent(context, url));
    }

    lastOpenUrl = url;
  }

  public void saveState(@NonNull Bundle outState)
  {
    outState.putSerializable("adClickUrl", adClickUrls);
    outState.putSerializable("ad", ad);
    outState.putString("lastOpenUrl", lastOpenUrl);
  }

  /**
   * Each value is replaced only when its key is present, so a partial bundle keeps the constructor
   * values. The keys must match saveState.
   */
  public void restoreState(@Nullable Bundle savedInstanceState)
  {
    if(savedInstanceState != null)
    {
      if(savedInstanceState.containsKey("ad"))
      {
        ad = (Advertisement) savedInstanceState.getSerializable("ad");
      }
      if(savedInstanceState.containsKey("adClickUrl"))
      {
        adClickUrls = (ClickUrls) savedInstanceState.getSerializable("adClickUrl");
      }
      if(savedInstanceState.containsKey("lastOpenUrl"))
      {
        lastOpenUrl = savedInstanceState.getString("lastOpenUrl");
      }
    }
  }

  @Nullable
  public String getLastOpenUrl()
  {
    return lastOpenUrl;
  }

  public static Factory getFactory()
  {
    return factory;
  }
}

package com.nornera.android.ads.notification;

import android.content.Context;
import android.content.Intent;

import com.nornera.android.ads.AdActivity;
import com.nornera.android.ads.core.ClickUrls;
import com.nornera.android.models.HtmlAdvertisement;

/**
 * Handles the click on a notification ad (the broadcast in.ubee.api.NOTIFICATION_CLICKED): its click is
 * performed and registered in AdActivity.
 */
public class NotificationHandler
{
  public static final String EXTRA_AD = "in.ubee.api.extra.AD";
  public static final String EXTRA_CLICK_URLS = "in.ubee.api.extra.CLICK_URLS";

  public static void onNotificationClicked(Context context, Intent intent)
  {
    HtmlAdvertisement ad = (HtmlAdvertisement) intent.getSerializableExtra(EXTRA_AD);
    ClickUrls clickUrls = (ClickUrls) intent.getSerializableExtra(EXTRA_CLICK_URLS);

    AdActivity.startActivityToClick(context, ad, clickUrls != null ? clickUrls : ad.getClickUrls());
  }
}

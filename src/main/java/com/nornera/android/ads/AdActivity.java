package com.nornera.android.ads;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.nornera.android.adclick.AdClickFragment;
import com.nornera.android.adclick.AdOverlayFragment;
import com.nornera.android.adclick.BaseAdFragment;
import com.nornera.android.adclick.MiniBrowserFragment;
import com.nornera.android.adclick.StoreImageDialog;
import com.nornera.android.ads.core.ClickUrls;
import com.nornera.android.core.views.NorneRaWebView;
import com.nornera.android.models.Advertisement;
import com.nornera.android.models.HtmlAdvertisement;

/**
 * The activity that shows the SDK's ads: notification ads, the mini browser, the store picture, the overlay.
 * It also hosts the click of an ad, which opens its target and registers the click and the return.
 */
public class AdActivity extends Activity
{
  private static final String EXTRA_CONTENT = "content";
  private static final String EXTRA_URL = "url";
  private static final String EXTRA_AD = "ad";
  private static final String EXTRA_CLICK_URLS = "click_urls";

  private static final String TAG_FRAGMENT = "ad_fragment";

  public static void startActivityToShowNotificationAd(Context context, HtmlAdvertisement ad)
  {
    context.startActivity(createIntent(context, "notification").putExtra(EXTRA_AD, ad));
  }

  public static void startActivityToShowAdContentInMiniBrowser(Context context, String url)
  {
    context.startActivity(createIntent(context, "mini_browser").putExtra(EXTRA_URL, url));
  }

  public static boolean startActivityToStorePicture(Context context, String pictureUrl)
  {
    context.startActivity(createIntent(context, "store_picture").putExtra(EXTRA_URL, pictureUrl));
    return true;
  }

  public static void startActivityToClick(Context context, Advertisement ad, ClickUrls clickUrls)
  {
    context.startActivity(createIntent(context, "click").putExtra(EXTRA_AD, ad).putExtra(EXTRA_CLICK_URLS, clickUrls));
  }

  public static void startActivityToShowOverlay(Context context)
  {
    context.startActivity(createIntent(context, "overlay"));
  }

  private static Intent createIntent(Context context, String content)
  {
    Intent intent = new Intent(context, AdActivity.class).putExtra(EXTRA_CONTENT, content);
    if (!(context instanceof Activity))
    {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    Intent intent = getIntent();
    String content = intent.getStringExtra(EXTRA_CONTENT);

    if ("notification".equals(content))
    {
      HtmlAdvertisement ad = (HtmlAdvertisement) intent.getSerializableExtra(EXTRA_AD);
      NorneRaWebView webView = new NorneRaWebView(this);
      webView.getSettings().setJavaScriptEnabled(ad.isUsesJs());
      webView.loadDataWithBaseURL(null, ad.getMarkup(), "text/html", "UTF-8", null);
      setContentView(webView);
      return;
    }

    if (savedInstanceState == null)
    {
      Fragment fragment;
      switch (String.valueOf(content))
      {
        case "mini_browser":
          fragment = MiniBrowserFragment.newInstance(intent.getStringExtra(EXTRA_URL));
          break;
        case "store_picture":
          fragment = StoreImageDialog.newInstance(intent.getStringExtra(EXTRA_URL));
          break;
        case "click":
          fragment = AdClickFragment.newInstance((Advertisement) intent.getSerializableExtra(EXTRA_AD),
              (ClickUrls) intent.getSerializableExtra(EXTRA_CLICK_URLS));
          break;
        case "overlay":
          fragment = AdOverlayFragment.newInstance();
          break;
        default:
          finish();
          return;
      }
      getFragmentManager().beginTransaction().add(android.R.id.content, fragment, TAG_FRAGMENT).commit();
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
  {
    Fragment fragment = getFragmentManager().findFragmentByTag(TAG_FRAGMENT);
    if (fragment instanceof StoreImageDialog)
    {
      ((StoreImageDialog) fragment).onPermissionResult(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
    }
  }

  @Override
  public void onBackPressed()
  {
    Fragment fragment = getFragmentManager().findFragmentByTag(TAG_FRAGMENT);
    if (!(fragment instanceof BaseAdFragment) || !((BaseAdFragment) fragment).handleBackPress())
    {
      super.onBackPressed();
    }
  }
}

package com.nornera.android.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.nornera.android.adclick.AdOverlay;
import com.nornera.android.adclick.AdRequestParams;
import com.nornera.android.adclick.AdVisibilityManager;
import com.nornera.android.adclick.HtmlUtils;
import com.nornera.android.adclick.ResponseCallback;
import com.nornera.android.ads.AdActivity;
import com.nornera.android.ads.AdError;
import com.nornera.android.ads.AdRequest;
import com.nornera.android.ads.AdType;
import com.nornera.android.ads.core.AdsCore;
import com.nornera.android.ads.core.AdsManager;
import com.nornera.android.ads.core.ClickUrls;
import com.nornera.android.ads.views.CloseableLayout;
import com.nornera.android.core.views.NorneRaWebView;
import com.nornera.android.models.DisplayAdvertisement;
import com.nornera.android.resources.exception.NorneRaException;

/**
 * A full-screen ad: loaded first, then shown over the app in AdActivity with a close button.
 */
public class InterstitialAdView
{
  private final Context context;
  private InterstitialAdListener listener = new InterstitialAdListener() {};
  private final AdVisibilityManager visibilityManager = new AdVisibilityManager();
  private DisplayAdvertisement ad;
  private NorneRaWebView webView;
  private boolean loaded;

  public InterstitialAdView(Context context)
  {
    this.context = context;
  }

  public void setListener(InterstitialAdListener listener)
  {
    this.listener = listener;
  }

  public boolean isLoaded()
  {
    return loaded;
  }

  public void loadAd(AdRequest request)
  {
    loaded = false;
    final AdRequestParams params = new AdRequestParams(AdType.DISPLAY_FULLSCREEN, request);
    params.setInterstitial(true);

    AdsCore.requestAd(context, params, new ResponseCallback<DisplayAdvertisement>()
    {
      @Override
      public void onSuccess(DisplayAdvertisement advertisement)
      {
        ad = advertisement;
        if (webView != null)
        {
          webView.destroy();
        }
        webView = new NorneRaWebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setLoadTimeout((int) params.getTimeUnit().toSeconds(params.getTimeout()));
        webView.setWebViewClient(new WebViewClient()
        {
          private boolean failed;

          @Override
          public void onPageFinished(WebView view, String url)
          {
            // The page also finishes after an error, which the listener has already heard
            if (failed)
            {
              return;
            }
            loaded = true;
            listener.onAdLoaded(InterstitialAdView.this);
          }

          @Override
          public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
          {
            failed = true;
            listener.onAdFailed(InterstitialAdView.this, errorCode == WebViewClient.ERROR_TIMEOUT ? AdError.TIMEOUT : AdError.NETWORK_ERROR);
          }

          @Override
          public boolean shouldOverrideUrlLoading(WebView view, String url)
          {
            AdActivity.startActivityToClick(view.getContext(), ad, new ClickUrls(url, null));
            return true;
          }
        });
        webView.loadDataWithBaseURL(null, HtmlUtils.wrapInHtmlDocument(advertisement.getHtml()), "text/html", "UTF-8", null);
      }

      @Override
      public void onFailure(NorneRaException error)
      {
        listener.onAdFailed(InterstitialAdView.this, AdError.fromException(error));
      }
    });
  }

  /**
   * Shows the loaded ad full screen; the listener hears when it is shown and closed.
   */
  public void show()
  {
    if (!loaded)
    {
      return;
    }
    loaded = false;

    final CloseableLayout layout = new CloseableLayout(context);
    layout.setContent(webView);
    AdsManager.getInstance().setOverlay(new AdOverlay(layout, new AdOverlay.Callbacks()
    {
      @Override
      public void onShow(final Activity activity)
      {
        layout.setOnCloseListener(new CloseableLayout.OnCloseListener()
        {
          @Override
          public void onClose()
          {
            activity.finish();
          }
        });
        visibilityManager.trackAd(ad, webView);
        listener.onAdShown(InterstitialAdView.this);
      }

      @Override
      public void onHide()
      {
        visibilityManager.untrackAd(ad);
        webView.destroy();
        webView = null;
        AdsManager.getInstance().setOverlay(null);
        listener.onAdClosed(InterstitialAdView.this);
      }

      @Override
      public boolean isDismissable()
      {
        return true;
      }
    }));
    AdActivity.startActivityToShowOverlay(context);
  }
}

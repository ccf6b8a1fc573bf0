package com.nornera.android.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.nornera.android.R;
import com.nornera.android.adclick.AdRequestParams;
import com.nornera.android.adclick.AdValidator;
import com.nornera.android.adclick.AdVisibilityManager;
import com.nornera.android.adclick.HtmlUtils;
import com.nornera.android.adclick.MraidScript;
import com.nornera.android.adclick.ResponseCallback;
import com.nornera.android.adclick.ThreadUtils;
import com.nornera.android.ads.core.AdsCore;
import com.nornera.android.ads.core.ClickUrls;
import com.nornera.android.core.views.NorneRaWebView;
import com.nornera.android.exception.AdvertisementException;
import com.nornera.android.models.Advertisement;
import com.nornera.android.models.DisplayAdvertisement;
import com.nornera.android.models.NativeAdvertisement;
import com.nornera.android.resources.exception.NorneRaException;

import java.io.InputStream;
import java.net.URL;

/**
 * Shows an ad of its {@link AdType}: a display ad's HTML in a web view, or a native ad's fields in the
 * child views the app gives it (R.id.ilm_title, ilm_image or ilm_icon, and the optional ilm_* texts).
 * The impression is registered once the ad is 50 % visible for a second; a click opens the ad's target.
 */
public class AdView extends FrameLayout
{
  private AdType type;
  private Advertisement ad;
  private NorneRaWebView webView;
  private final AdVisibilityManager visibilityManager = new AdVisibilityManager();

  public AdView(Context context)
  {
    super(context);
  }

  public AdView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  public AdType getType()
  {
    return type;
  }

  public void setType(AdType type)
  {
    this.type = type;
  }

  public Advertisement getAdvertisement()
  {
    return ad;
  }

  /**
   * Requests an ad for this view's type and shows it. The callback hears of the ad once it is shown,
   * or of the failure (AdvertisementsUnavailableException when the server has no ad).
   */
  public void loadAd(AdRequest request, final ResponseCallback<Advertisement> callback)
  {
    try
    {
      AdValidator.validateAdView(this);
    }
    catch (AdvertisementException e)
    {
      callback.onFailure(e);
      return;
    }

    final AdRequestParams params = new AdRequestParams(type, request);
    AdsCore.requestAd(getContext(), params, new ResponseCallback<Advertisement>()
    {
      @Override
      public void onSuccess(Advertisement advertisement)
      {
        show(advertisement, (int) params.getTimeUnit().toSeconds(params.getTimeout()), callback);
      }

      @Override
      public void onFailure(NorneRaException error)
      {
        callback.onFailure(error);
      }
    });
  }

  private void show(final Advertisement advertisement, int timeout, final ResponseCallback<Advertisement> callback)
  {
    if (ad != null)
    {
      visibilityManager.untrackAd(ad);
    }
    ad = advertisement;

    if (advertisement instanceof DisplayAdvertisement)
    {
      if (webView != null)
      {
        removeView(webView);
        webView.destroy();
      }
      webView = new NorneRaWebView(getContext());
      webView.getSettings().setJavaScriptEnabled(true);
      webView.setLoadTimeout(timeout);
      webView.setWebViewClient(new WebViewClient()
      {
        private boolean failed;

        @Override
        public void onPageFinished(WebView view, String url)
        {
          // The page also finishes after an error, which the callback has already heard
          if (failed)
          {
            return;
          }
          visibilityManager.trackAd(advertisement, AdView.this);
          callback.onSuccess(advertisement);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
        {
          failed = true;
          callback.onFailure(new NorneRaException("Ad not shown: " + description));
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
          // A link followed in the ad is its click
          click(new ClickUrls(url, null));
          return true;
        }
      });
      addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

      String html = HtmlUtils.wrapInHtmlDocument(((DisplayAdvertisement) advertisement).getHtml());
      webView.loadDataWithBaseURL(MraidScript.containsMraidScript(html) ? MraidScript.getAssetBaseUrl() : null, html, "text/html", "UTF-8", null);
    }
    else
    {
      NativeAdvertisement nativeAd = (NativeAdvertisement) advertisement;
      setText(R.id.ilm_title, nativeAd.getTitle());
      setText(R.id.ilm_description, nativeAd.getAdText());
      setText(R.id.ilm_highlight, nativeAd.getHighlightText());
      setText(R.id.ilm_call_to_action, nativeAd.getButtonText());
      setText(R.id.ilm_offer, nativeAd.getOfferText());
      setText(R.id.ilm_expiration, nativeAd.getExpirationText());
      setImage(R.id.ilm_icon, nativeAd.getIconUrl());
      setImage(R.id.ilm_image, nativeAd.getImageUrl());

      setOnClickListener(new OnClickListener()
      {
        @Override
        public void onClick(View view)
        {
          click(advertisement.getClickUrls());
        }
      });

      visibilityManager.trackAd(advertisement, this);
      callback.onSuccess(advertisement);
    }
  }

  private void click(ClickUrls clickUrls)
  {
    AdActivity.startActivityToClick(getContext(), ad, clickUrls);
  }

  private void setText(int id, String text)
  {
    TextView view = findViewById(id);
    if (view != null)
    {
      view.setText(text);
    }
  }

  private void setImage(int id, final String url)
  {
    final ImageView view = findViewById(id);
    if (view != null && url != null)
    {
      ThreadUtils.execute(new Runnable()
      {
        @Override
        public void run()
        {
          try (InputStream in = new URL(url).openStream())
          {
            final Bitmap bitmap = BitmapFactory.decodeStream(in);
            ThreadUtils.runOnMainThread(new Runnable()
            {
              @Override
              public void run()
              {
                view.setImageBitmap(bitmap);
              }
            });
          }
          catch (Exception ignored)
          {
            // The ad stays without its picture
          }
        }
      });
    }
  }

  /**
   * Stops tracking the ad and releases its web view; call it when the host is destroyed.
   */
  public void destroy()
  {
    visibilityManager.clear();
    if (webView != null)
    {
      webView.destroy();
      webView = null;
    }
  }
}

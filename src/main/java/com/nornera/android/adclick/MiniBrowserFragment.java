/*
 * Shows the URL passed under the "Url" argument in a WebView with JavaScript enabled. A thin
 * horizontal progress bar sits on the activity's decor view, straddling the top edge of the
 * content area. The activity title follows the page title, and the menu can share the page or open
 * it in an external browser. Back presses walk the WebView history before falling through. Pause
 * and resume are forwarded to the WebView, and it is destroyed with the fragment.
 */
package com.nornera.android.adclick;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.nornera.android.R;
import com.nornera.android.log.Logger;

/**
 * Fragment that holds a simple MiniBrowser capabilities.
 */
@TargetApi(11)
public class MiniBrowserFragment extends BaseAdFragment
{

  //=======================================================================================
  // Constants & Variables
  //=======================================================================================
  private static final String LOG_TAG = Logger.getTag(MiniBrowserFragment.class);

  private WebView webView;
  private ProgressBar progressBar;

  //=======================================================================================
  // Fragment Overriden Lifecycle Methods
  //=======================================================================================
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Without this, onCreateOptionsMenu is never called and the share and browser actions do not
    // appear.
    setHasOptionsMenu(true);
  }

  @SuppressLint("SetJavaScriptEnabled")
  @Override
  @Nullable
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    try
    {
      final ProgressBar progressBar = new ProgressBar(getActivity(), null, android.R.attr.progressBarStyleHorizontal);
      // A max of 100 matches the 0 to 100 range that onProgressChanged reports.
      progressBar.setMax(100);
      this.progressBar = progressBar;

      // This cast relies on the decor view being a FrameLayout; a failure is caught below and ends
      // the screen through handleError.
      final FrameLayout decorView = (FrameLayout) getActivity().getWindow().getDecorView();
      // The bar spans the full width and is 8 dp tall, converted to whole pixels.
      decorView.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) DensityUtils.dpToPx(getActivity(), 8)));

      // Waits for layout, because the content view's position is only known after it.
      progressBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
      {
        @Override
        public void onGlobalLayout()
        {
          View contentView = decorView.findViewById(android.R.id.content);

          // Moves the bar up by half its height so it is centered on the content's top edge. For
          // example, if 8 dp is 16 px and the content starts at 200 px, the bar sits at 192 px and
          // spans 192 to 208.
          progressBar.setY(contentView.getY() - DensityUtils.dpToPx(getActivity(), 8) / 2);

          // The listener removes itself, so the bar is placed once and later layouts do not move
          // it.
          progressBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
      });

      webView = new WebView(getActivity());
      webView.getSettings().setJavaScriptEnabled(true);
      webView.setWebViewClient(new WebViewClient()
      {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon)
        {
          // The bar shows only while a page is loading.
          progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url)
        {
          progressBar.setVisibility(View.INVISIBLE);
        }
      });
      webView.setWebChromeClient(new WebChromeClient()
      {
        @Override
        public void onReceivedTitle(WebView view, String title)
        {
          getActivity().setTitle(title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress)
        {
          // The progress runs from 0 to 100, matching the max set above.
          progressBar.setProgress(newProgress);
        }
      });

      // The WebView itself becomes the fragment's view.
      return webView;
    }
    catch(Throwable e)
    {
      handleError(LOG_TAG, e);
      return null;
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    // Reads the key written by newInstance.
    String url = getArguments().getString("Url");
    webView.loadUrl(url);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
  {
    inflater.inflate(R.menu.ilm_mini_browser_menu, menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    int id = item.getItemId();
    // The share intent carries the page title as subject and the current URL as text.
    if(id == R.id.ilm_action_share)
    {
      Intent shareIntent = new Intent(Intent.ACTION_SEND);
      shareIntent.setType("text/plain");
      shareIntent.putExtra(Intent.EXTRA_SUBJECT, webView.getTitle());
      shareIntent.putExtra(Intent.EXTRA_TEXT, webView.getUrl());
      startActivity(shareIntent);
    }
    else if(id == R.id.ilm_action_open_browser)
    {
      startActivity(IntentHelper.createIntent(getActivity(), webView.getUrl()));
    }
    // Returns true for every item, including ones not handled here.
    return true;
  }

  @Override
  public void onPause()
  {
    super.onPause();
    if(webView != null) webView.onPause();
  }

  @Override
  public void onResume()
  {
    if(webView != null) webView.onResume();
    super.onResume();
  }

  @Override
  public void onDestroyView()
  {
    // The progress bar is on the activity's decor view: each new view adds its own
    if(progressBar != null && progressBar.getParent() != null) ((ViewGroup) progressBar.getParent()).removeView(progressBar);
    super.onDestroyView();
  }

  @Override
  public void onDestroy()
  {
    // The WebView is released and nulled so the null checks in onPause, onResume and
    // handleBackPress skip it.
    if(webView != null)
    {
      webView.destroy();
      webView = null;
    }
    super.onDestroy();
  }

  @Override
  public boolean handleBackPress()
  {
    // Consumes the back press while there is page history; otherwise returns false from the base
    // class.
    if(webView != null && webView.canGoBack())
    {
      webView.goBack();
      return true;
    }

    return super.handleBackPress();
  }

  //=======================================================================================
  // Class Static Methods
  //=======================================================================================
  public static MiniBrowserFragment newInstance(String url)
  {
    Bundle arguments = new Bundle();
    arguments.putString("Url", url);

    MiniBrowserFragment fragment = new MiniBrowserFragment();
    fragment.setArguments(arguments);
    return fragment;
  }
}

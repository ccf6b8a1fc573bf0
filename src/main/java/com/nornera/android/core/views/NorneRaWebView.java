/*
 * Loads web content under a timeout and relays WebView client callbacks to a client the caller
 * supplies. loadUrl fetches the page text through ContentLoader and then shows it with
 * loadDataWithBaseURL as UTF-8 HTML, while loadData and loadDataWithBaseURL show the given data
 * directly. Each load first arms timeoutTimer. The outcome then reaches the delegate through
 * onPageFinished or onReceivedError, and errors from the timer, the WebView, the fetch or a lost
 * connection all pass through notifyLoadError. The internal client installed in initialize stays
 * in place, because setWebViewClient only stores the delegate, and the internal client's callbacks
 * relay to that delegate when one is set.
 */
package com.nornera.android.core.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.http.SslError;
import android.os.Build;
import android.os.Message;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.InputEvent;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.nornera.android.exception.AdvertisementRequestException;
import com.nornera.android.log.Logger;
import com.nornera.android.adclick.ThreadUtils;
import com.nornera.android.adclick.CancellableTask;
import com.nornera.android.adclick.ContentLoader;
import com.nornera.android.adclick.NetworkException;
import com.nornera.android.adclick.NetworkUtils;
import com.nornera.android.adclick.ResponseCallback;
import com.nornera.android.adclick.TimeoutRequestException;
import com.nornera.android.adclick.UnauthorizedException;
import com.nornera.android.resources.exception.NorneRaException;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * A {@link WebView} that loads its content with a timeout and forwards the
 * client callbacks to a delegate {@link WebViewClient}.
 */
public class NorneRaWebView extends WebView
{

	/**
	 * The tag for the logger.
	 */
	public static final String TAG = Logger.getTag(NorneRaWebView.class);

	/**
	 * Delay in seconds before a load is reported as timed out. It starts at 0 and is read by
	 * startLoadTimeout each time a load begins, so a change applies from the next load on.
	 */
	private int loadTimeout;

	/**
	 * Receives the relayed callbacks. It is null until setWebViewClient is called, and every relay
	 * checks for null, so callbacks are dropped until then.
	 */
	protected WebViewClient clientDelegate;

	/**
	 * One timer reused for every load: startLoadTimeout resets and reschedules it, notifyLoadError
	 * cancels it, and loadDataInternal and onPageFinished query it.
	 */
	protected CancellableTask timeoutTimer;

	/**
	 * Guards onPageFinished so it is handled once per load; loadDataInternal sets it back to false
	 * just before each WebView load.
	 */
	protected boolean pageFinished;

	/**
	 * Static, so the KitKat window is added by the first instance created in the process and never
	 * again.
	 */
	protected static boolean workaroundApplied = false;

	/**
	 * Maps a fetch failure to a WebViewClient error code, testing the types in this order and
	 * taking the first match. For example, a TimeoutRequestException gives ERROR_TIMEOUT, and any
	 * type not listed, or null, gives ERROR_UNKNOWN.
	 */
	private static int errorCodeFor(NorneRaException exception)
	{
		return (exception instanceof TimeoutRequestException) ? WebViewClient.ERROR_TIMEOUT :
				(exception instanceof AdvertisementRequestException) ? WebViewClient.ERROR_BAD_URL :
						(exception instanceof NetworkException) ? WebViewClient.ERROR_CONNECT :
								(exception instanceof UnauthorizedException) ? WebViewClient.ERROR_AUTHENTICATION : WebViewClient.ERROR_UNKNOWN;
	}

	/**
	 * All three constructors end in initialize, so the timer and the internal client exist before
	 * any load method is called.
	 */
	public NorneRaWebView(Context context)
	{
		super(context);
		initialize();
	}

	public NorneRaWebView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initialize();
	}

	public NorneRaWebView(Context context, AttributeSet attrs,
	                          int defStyle)
	{
		super(context, attrs, defStyle);
		initialize();
	}

	/**
	 * Sets up per-instance state and installs the internal client through super.setWebViewClient,
	 * bypassing this class's override, which would only store it as the delegate.
	 */
	private void initialize()
	{
		if (!workaroundApplied)
		{
			applyKitKatWorkaround(getContext());
			workaroundApplied = true;
		}

		timeoutTimer = new CancellableTask();

		loadTimeout = 0;

		super.setWebViewClient(new WebViewClient()
		{
			@Override
			public void onPageFinished(WebView view,
			                           String url)
			{
				// A repeated onPageFinished for the same load is ignored, and the first one is
				// relayed only when cancelIfPending returns true.
				if (!pageFinished)
				{
					pageFinished = true;

					// If the timeout ran, an error was already reported.
					if (timeoutTimer.cancelIfPending())
					{
						if (clientDelegate != null)
						{
							clientDelegate.onPageFinished(view, url);
						}
					}
				}
			}

			@Override
			public void onReceivedError(WebView view,
			                            int errorCode,
			                            String description,
			                            String failingUrl)
			{
				// WebView errors take the same path as timeouts and fetch failures, so the timer
				// is cancelled and loading is stopped before the delegate is told.
				notifyLoadError(errorCode, description, failingUrl);
			}

			@Override
			public void onPageStarted(WebView view,
			                          String url,
			                          Bitmap favicon)
			{
				// This callback and the others below only relay to the delegate when one is set;
				// with none they do nothing.
				if (clientDelegate != null)
				{
					clientDelegate.onPageStarted(view, url, favicon);
				}
			}

			@TargetApi(Build.VERSION_CODES.LOLLIPOP)
			@Override
			public void onReceivedClientCertRequest(WebView view, ClientCertRequest request)
			{
				if (clientDelegate != null)
				{
					clientDelegate.onReceivedClientCertRequest(view, request);
				}
			}

			@Override
			public void onFormResubmission(WebView view,
			                               Message dontResend,
			                               Message resend)
			{
				if (clientDelegate != null)
				{
					clientDelegate.onFormResubmission(view, dontResend, resend);
				}
			}

			@Override
			public void onLoadResource(WebView view,
			                           String url)
			{
				if (clientDelegate != null)
				{
					clientDelegate.onLoadResource(view, url);
				}
			}

			@Override
			public void onReceivedHttpAuthRequest(WebView view,
			                                      HttpAuthHandler handler,
			                                      String host,
			                                      String realm)
			{
				if (clientDelegate != null)
				{
					clientDelegate.onReceivedHttpAuthRequest(view, handler, host, realm);
				}
			}

			@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
			@Override
			public void onReceivedLoginRequest(WebView view,
			                                   String realm,
			                                   String account,
			                                   String args)
			{
				if (clientDelegate != null)
				{
					clientDelegate.onReceivedLoginRequest(view, realm, account, args);
				}
			}

			@Override
			public void onReceivedSslError(WebView view,
			                               SslErrorHandler handler,
			                               SslError error)
			{
				if (clientDelegate != null)
				{
					clientDelegate.onReceivedSslError(view, handler, error);
				}
			}

			@Override
			public void onScaleChanged(WebView view,
			                           float oldScale,
			                           float newScale)
			{
				if (clientDelegate != null)
				{
					clientDelegate.onScaleChanged(view, oldScale, newScale);
				}
			}

			@TargetApi(Build.VERSION_CODES.LOLLIPOP)
			@Override
			public void onUnhandledInputEvent(WebView view, InputEvent event)
			{
				if (clientDelegate != null)
				{
					clientDelegate.onUnhandledInputEvent(view, event);
				}
			}

			@Override
			public void onTooManyRedirects(WebView view,
			                               Message cancelMsg,
			                               Message continueMsg)
			{
				if (clientDelegate != null)
				{
					clientDelegate.onTooManyRedirects(view, cancelMsg, continueMsg);
				}
			}

			@Override
			public void onUnhandledKeyEvent(WebView view,
			                                KeyEvent event)
			{
				if (clientDelegate != null)
				{
					clientDelegate.onUnhandledKeyEvent(view, event);
				}
			}

			@Override
			public boolean shouldOverrideKeyEvent(WebView view,
			                                      KeyEvent event)
			{
				// Callbacks that return a value fall back to the WebViewClient default when no
				// delegate is set, so the WebView keeps its standard handling.
				return clientDelegate != null ?
				       clientDelegate.shouldOverrideKeyEvent(view, event) :
				       super.shouldOverrideKeyEvent(view, event);
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view,
			                                        String url)
			{
				return clientDelegate != null ?
				       clientDelegate.shouldOverrideUrlLoading(view, url) :
				       super.shouldOverrideUrlLoading(view, url);
			}

			@TargetApi(Build.VERSION_CODES.LOLLIPOP)
			@Override
			public WebResourceResponse shouldInterceptRequest(WebView view,
			                                                  WebResourceRequest request)
			{
				return clientDelegate != null ?
				       clientDelegate.shouldInterceptRequest(view, request) :
				       super.shouldInterceptRequest(view, request);
			}

			@TargetApi(Build.VERSION_CODES.HONEYCOMB)
			@Override
			public WebResourceResponse shouldInterceptRequest(WebView view,
			                                                  String url)
			{
				return clientDelegate != null ?
				       clientDelegate.shouldInterceptRequest(view, url) :
				       super.shouldInterceptRequest(view, url);
			}
		});
	}

	/**
	 * Passes null headers, so both loadUrl forms take the same fetch path.
	 */
	@Override
	public void loadUrl(final String url)
	{
		this.loadUrl(url, null);
	}

	/**
	 * Arms the timeout before the fetch starts, so the delay covers both fetching the text and
	 * showing it. The URL is never handed to WebView navigation; it only becomes the base URL of
	 * the fetched data.
	 */
	@Override
	public void loadUrl(final String url,
	                    Map<String, String> additionalHttpHeaders)
	{
		startLoadTimeout(url);

		ContentLoader.load(getContext(), url, new ResponseCallback<String>()
		{
			@Override
			public void onSuccess(final String data)
			{
				// The WebView load is posted through ThreadUtils rather than run inside the
				// ContentLoader callback, as errors are in notifyLoadError.
				ThreadUtils.post(new Runnable()
				{
					@Override
					public void run()
					{
						// The fetched text is always given to the WebView as UTF-8 HTML.
						loadDataInternal(url, data, "text/html", "UTF-8", null);
					}
				});
			}

			@Override
			public void onFailure(NorneRaException exception)
			{
				// Failure goes straight to notifyLoadError, which does its own posting, with the
				// error code chosen by errorCodeFor.
				notifyLoadError(errorCodeFor(exception), exception.getMessage(), url);
			}
		});
	}

	/**
	 * A null base URL reaches startLoadTimeout, so a timeout or network error for such a load
	 * reports a null failing URL.
	 */
	@Override
	public void loadData(String data, String mimeType, String encoding)
	{
		loadDataWithBaseURL(null, data, mimeType, encoding, null);
	}

	/**
	 * Data given directly is timed like a fetched page: the timer is restarted and the data then
	 * passes the same checks as fetched content.
	 */
	@Override
	public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl)
	{
		startLoadTimeout(baseUrl);
		loadDataInternal(baseUrl, data, mimeType, encoding, historyUrl);
	}

	/**
	 * Shared last step of every load, which shows the data only while the timeout has not fired.
	 */
	private void loadDataInternal(String baseUrl, String data, String mimeType, String encoding, String historyUrl)
	{
		// When hasRun reports that the timer already fired, the data is dropped, because the
		// timeout error has been sent by then.
		if (!timeoutTimer.hasRun())
		{
			// With no connection the load fails with ERROR_CONNECT instead of being handed to
			// WebView.
			if (!NetworkUtils.isConnected(getContext()))
			{
				notifyLoadError(WebViewClient.ERROR_CONNECT, "Network unavailable", baseUrl);
			}
			else
			{
				// Reset before loading so the next onPageFinished is handled for this load.
				pageFinished = false;

				super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
			}
		}
	}

	/**
	 * Return the load timeout setting, in seconds.
	 *
	 * @return The load timeout setting, in seconds.
	 * @see #setLoadTimeout(int)
	 */
	public int getLoadTimeout()
	{
		return loadTimeout;
	}

	/**
	 * Set the load timeout, in seconds. If loading takes longer than this,
	 * {@code onReceivedError} is called on the web view client with a timeout error.
	 *
	 * @param seconds The number of seconds to set for the timeout length.
	 */
	public void setLoadTimeout(int seconds)
	{
		loadTimeout = seconds;
	}

	/**
	 * Only stores the client; the internal client from initialize remains the one WebView calls,
	 * and it relays to this one.
	 */
	@Override
	public void setWebViewClient(WebViewClient client)
	{
		clientDelegate = client;
	}

	/**
	 * Runs the script in the current page and returns true, or returns false without running it
	 * when JavaScript is disabled in the settings. Any result the script produces is discarded.
	 */
	public boolean runJavascript(@NonNull String string)
	{
		if(!getSettings().getJavaScriptEnabled())
		{
			return false;
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
		{
			evaluateJavascript(string, null);
		}
		else
		{
			// super.loadUrl is used because this class's loadUrl would fetch the javascript: URL
			// through ContentLoader and arm the timeout.
			super.loadUrl("javascript:" + string);
		}

		return true;
	}

	/**
	 * Restarts timeoutTimer for a new load. The runnable keeps the url, so the timeout error names
	 * the load that started it, and its message reads the timeout value at the moment it fires.
	 */
	private void startLoadTimeout(final String url)
	{
		// If there is a delayed call already in place, cancel it.
		if (timeoutTimer.isScheduled())
		{
			timeoutTimer.cancel();
		}

		// Report a timeout error after the configured number of seconds.
		timeoutTimer.reset();
		timeoutTimer.schedule(new Runnable()
		{
			@Override
			public void run()
			{
				notifyLoadError(WebViewClient.ERROR_TIMEOUT, "Request timeout: " + getLoadTimeout() + " seconds", url);
			}
		}, getLoadTimeout(), TimeUnit.SECONDS);
	}

	/**
	 * Single exit for every failure, whether a timeout, a WebView error, a fetch failure or a lost
	 * connection.
	 */
	private void notifyLoadError(final int errorCode, final String description, final String failingUrl)
	{
		// Cancelling first keeps a pending timeout from reporting a second error for the same
		// load.
		timeoutTimer.cancel();

		ThreadUtils.post(new Runnable()
		{
			@Override
			public void run()
			{
				// Any Throwable from stopLoading is ignored so the delegate is still told of the
				// error.
				try
				{
					stopLoading();
				}
				catch (Throwable throwable)
				{
				}

				// With no delegate, stopping the load is the only thing done for the error.
				if (clientDelegate != null)
				{
					clientDelegate.onReceivedError(NorneRaWebView.this, errorCode, description, failingUrl);
				}
			}
		});
	}

	/**
	 * On KitKat, creates a 1x1 transparent WebView from the application context
	 * and adds it to the window manager.
	 *
	 * @param context The context used to reach the application context and the window manager
	 */
	private void applyKitKatWorkaround(@NonNull final Context context)
	{
		// Acts only on API 19 exactly; on other versions the method does nothing, though
		// initialize still sets the static flag.
		if(Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT)
		{
			// The WebView is built from the application context rather than the calling one and
			// loads empty HTML.
			WebView tempWebView = new WebView(context.getApplicationContext());
			tempWebView.setBackgroundColor(Color.TRANSPARENT);
			tempWebView.loadDataWithBaseURL(null, "", "text/html", "UTF-8", null);

			// A 1x1, transparent, non-touchable and non-focusable toast window at the top start
			// corner, so the added WebView is not seen and takes no input.
			WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();
			windowParams.width = 1;
			windowParams.height = 1;
			windowParams.type = WindowManager.LayoutParams.TYPE_TOAST;
			windowParams.flags =
					WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
							| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
							| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
			windowParams.format = PixelFormat.TRANSPARENT;
			windowParams.gravity = Gravity.TOP | Gravity.START;

			((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).addView(tempWebView, windowParams);
		}
	}
}

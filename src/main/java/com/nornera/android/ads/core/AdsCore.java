package com.nornera.android.ads.core;

import android.content.Context;

import com.nornera.android.adclick.AdRequestParams;
import com.nornera.android.adclick.AdResponseParser;
import com.nornera.android.adclick.ApiResponse;
import com.nornera.android.adclick.DefaultRequestConfig;
import com.nornera.android.adclick.HttpRequest;
import com.nornera.android.adclick.ManifestValidator;
import com.nornera.android.adclick.RequestBuilder;
import com.nornera.android.adclick.RequestConfig;
import com.nornera.android.adclick.ResponseCallback;
import com.nornera.android.adclick.ThreadUtils;
import com.nornera.android.adclick.ApplicationIds;
import com.nornera.android.core.communication.CommunicationConfig;
import com.nornera.android.log.AnalyticsLogger;
import com.nornera.android.models.Advertisement;
import com.nornera.android.resources.exception.ErrorDispatcher;
import com.nornera.android.resources.exception.NorneRaException;
import com.nornera.android.resources.exception.UnhandledException;

import org.json.JSONObject;

import java.util.concurrent.Callable;

/**
 * The ad server's calls: the ad request, and the registration of impressions, clicks and returns to
 * the application at the urls the ad gives. They run in the background; callbacks come on the main thread.
 */
public final class AdsCore
{
  /**
   * Asks the server for an ad of the params' type and gives it parsed and validated.
   */
  public static <T extends Advertisement> void requestAd(final Context context, final AdRequestParams params, final ResponseCallback<T> callback)
  {
    run(callback, new Callable<T>()
    {
      @Override
      public T call() throws Exception
      {
        ManifestValidator.requireAdsRegistration(context);

        RequestConfig config = new DefaultRequestConfig(context, RequestBuilder.post(CommunicationConfig.url(CommunicationConfig.Endpoints.ADS)));
        config.addParam("app_id", ApplicationIds.getInstance(context).getAppId());
        if (params.getAdUnitId() != null)
        {
          config.addParam("ad_unit_id", params.getAdUnitId());
        }
        config.setBody(params.toJson(context));

        JSONObject json = new JSONObject(execute(config).getBodyAsString());
        AdResponseParser.parseConfig(context, json, params);
        T ad = AdResponseParser.parseAd(json, params.getAdType());
        ad.setLogId(AnalyticsLogger.forContext(context).createLogId(ad.getCampaignId(), ad.getCreativeId(),
            params.getAdType().getValue(), params.getRequestAgent()));
        return ad;
      }
    });
  }

  /**
   * Registers an impression or a click at its url.
   */
  public static void register(final Context context, final String url, final ResponseCallback<Void> callback)
  {
    run(callback, new Callable<Void>()
    {
      @Override
      public Void call() throws Exception
      {
        execute(new DefaultRequestConfig(context, RequestBuilder.get(url)));
        return null;
      }
    });
  }

  /**
   * Registers the user's return to the application, with the time spent away.
   */
  public static void registerBackToApplication(final Context context, final String url, final long elapsedMillis, final ResponseCallback<Void> callback)
  {
    run(callback, new Callable<Void>()
    {
      @Override
      public Void call() throws Exception
      {
        execute(new DefaultRequestConfig(context, RequestBuilder.get(url)).addParam("elapsed", String.valueOf(elapsedMillis)));
        return null;
      }
    });
  }

  private static ApiResponse execute(RequestConfig config) throws NorneRaException
  {
    ApiResponse response = new HttpRequest(config, new ErrorDispatcher()).execute();
    if (response.hasError())
    {
      throw response.getError();
    }
    return response;
  }

  private static <T> void run(final ResponseCallback<T> callback, final Callable<T> task)
  {
    ThreadUtils.execute(new Runnable()
    {
      @Override
      public void run()
      {
        try
        {
          final T result = task.call();
          ThreadUtils.runOnMainThread(new Runnable()
          {
            @Override
            public void run()
            {
              callback.onSuccess(result);
            }
          });
        }
        catch (Throwable e)
        {
          final NorneRaException error = e instanceof NorneRaException ? (NorneRaException) e : new UnhandledException(e);
          ThreadUtils.runOnMainThread(new Runnable()
          {
            @Override
            public void run()
            {
              callback.onFailure(error);
            }
          });
        }
      }
    });
  }
}

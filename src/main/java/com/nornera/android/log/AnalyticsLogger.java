package com.nornera.android.log;

import android.content.ContentValues;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.nornera.android.adclick.ApiResponse;
import com.nornera.android.adclick.ConnectivityHelper;
import com.nornera.android.adclick.Features.Feature;
import com.nornera.android.adclick.IdValueList;
import com.nornera.android.adclick.RequestBuilder;
import com.nornera.android.adclick.RequestConfig;
import com.nornera.android.adclick.ResponseCallback;
import com.nornera.android.core.communication.CommunicationConfig;
import com.nornera.android.core.communication.Request;
import com.nornera.android.resources.exception.ErrorDispatcher;
import com.nornera.android.resources.exception.NorneRaException;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * Records the analytics of the ads shown: one record per ad (its log id) with its events, kept in
 * the {@link AnalyticsStorage} until they are uploaded.
 */
public class AnalyticsLogger
{
    private static final String TAG = Logger.getTag(AnalyticsLogger.class);
    private static final int MAX_UPLOAD = 500;
    private static AnalyticsLogger instance;

    private final Context context;
    final AnalyticsDatabase storage;

    AnalyticsLogger(Context context)
    {
        this.context = context;
        this.storage = new AnalyticsDatabase(context, new Thread.UncaughtExceptionHandler()
        {
            @Override
            public void uncaughtException(Thread thread, Throwable error)
            {
                Logger.logError(TAG, error, Feature.ADS);
            }
        });
    }

    public static synchronized AnalyticsLogger forContext(Context context)
    {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.context != appContext)
        {
            instance = new AnalyticsLogger(appContext);
        }
        return instance;
    }

    /**
     * Creates the record of an ad received.
     *
     * @return the ad's log id.
     */
    public long createLogId(String campaignId, String creativeId, String adType, String requestAgent)
    {
        long logId = storage.createAnalytics(context);
        ContentValues values = new ContentValues();
        values.put("cp_id", campaignId);
        values.put("cr_id", creativeId);
        values.put("ad_type", adType);
        values.put("request_agent", requestAgent);
        NetworkInfo networkInfo = ConnectivityHelper.getNetworkInfo(context);
        if (networkInfo != null && networkInfo.isConnectedOrConnecting())
        {
            values.put("connection_type", networkInfo.getType());
            if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE)
            {
                values.put("mobile_connection_type", networkInfo.getSubtype());
            }
        }
        storage.saveAnalytics(logId, values);
        return logId;
    }

    private void logEvent(long logId, String key, Long duration, NorneRaException error)
    {
        ContentValues values = new ContentValues();
        values.put("triggered", error == null ? 1 : 0);
        if (duration != null)
        {
            values.put("duration", duration);
        }
        if (error != null)
        {
            values.put("ad_error", error.getClass().getSimpleName());
            values.put("error_message", error.getMessage());
        }
        storage.saveEvent(logId, key, values);
    }

    public void logClick(long logId)
    {
        logEvent(logId, "click", null, null);
    }

    public void logClickFailure(long logId, NorneRaException error)
    {
        logEvent(logId, "click", null, error);
    }

    public void logBackToApp(long logId, long elapsedMs)
    {
        logEvent(logId, "back_to_app", elapsedMs, null);
    }

    public void logBackToAppFailure(long logId, NorneRaException error)
    {
        logEvent(logId, "back_to_app", null, error);
    }

    public void logRegistration(long logId)
    {
        logEvent(logId, "registration", null, null);
    }

    public void logRegistrationFailure(long logId, NorneRaException error)
    {
        logEvent(logId, "registration", null, error);
    }

    public void logVisibleTime(long logId, long visibleMs)
    {
        logEvent(logId, "visible_time", visibleMs, null);
    }

    /**
     * Uploads the kept records to the SDK's analytics endpoint and deletes them once they are sent.
     *
     * @return the request, or null if there is nothing to send.
     */
    public Request<Void> upload()
    {
        storage.trimOldEntries();
        final IdValueList<String> records = storage.getAnalytics(context, MAX_UPLOAD);
        if (records == null || records.getIds().isEmpty())
        {
            return null;
        }
        try
        {
            JSONArray body = new JSONArray();
            for (String record : records.getValues())
            {
                body.put(new JSONObject(record));
            }
            HashMap<String, String> headers = new HashMap<>();
            headers.put("Accept", "application/json");
            RequestConfig config = new RequestConfig(context,
                    RequestBuilder.post(CommunicationConfig.url(CommunicationConfig.Endpoints.ANALYTICS)))
                    .setBody(body.toString()).setHeaders(headers);

            return new Request<Void>(config, new ErrorDispatcher(), new ResponseCallback<Void>()
            {
                @Override
                public void onSuccess(Void response)
                {
                    storage.deleteAnalytics(records.getIds());
                }

                @Override
                public void onFailure(NorneRaException error)
                {
                    Logger.logError(TAG, error);
                }
            })
            {
                @Override
                protected Void parse(ApiResponse response)
                {
                    return null;
                }
            }.execute();
        }
        catch (Exception e)
        {
            Logger.logError(TAG, e, Feature.SDK);
            return null;
        }
    }
}

package com.nornera.android.adclick;

import android.content.Context;
import android.util.Base64;

import com.nornera.android.core.communication.CommunicationConfig;
import com.nornera.android.log.Logger;
import com.nornera.android.models.exceptions.InvalidMappingException;
import com.nornera.android.private_.SdkConfigProto;
import com.nornera.android.resources.exception.ErrorDispatcher;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's configuration from the server (SdkConfigProto.SDKConfig): scan, location and crowdsourcing settings,
 * kept until it expires, then fetched again.
 */
public class ConfigStore extends TimedConfig
{
    private static final String TAG = Logger.getTag(ConfigStore.class);
    private static final long RETRY_INTERVAL = 60000;
    private static ConfigStore instance;

    private SdkConfigProto.SDKConfig config;
    private LocationRequestConfig locationRequestConfig;
    private CrowdSourcingConfig crowdsourcingConfig;
    private ScanConfig scanConfig;
    private boolean updating;
    private long nextAttempt;

    protected ConfigStore(Context context)
    {
        super(context, 1);
    }

    /**
     * The store, which starts fetching the configuration again when it has expired
     */
    public static ConfigStore from(Context context)
    {
        final ConfigStore store;
        synchronized (ConfigStore.class)
        {
            if (instance == null)
            {
                instance = new ConfigStore(context.getApplicationContext());
            }
            store = instance;
        }
        store.updateIfExpired(context.getApplicationContext());
        return store;
    }

    public static LocationRequestConfig getLocationRequestConfig(Context context)
    {
        return from(context).locationRequestConfig;
    }

    public static CrowdSourcingConfig getCrowdsourcingConfig(Context context)
    {
        return from(context).crowdsourcingConfig;
    }

    public static ScanConfig getScanConfig(Context context)
    {
        return from(context).scanConfig;
    }

    /**
     * When the configuration was last received
     */
    public long getTimestamp()
    {
        return lastUpdateTimestamp;
    }

    public synchronized void update(Context context, SdkConfigProto.SDKConfig config)
    {
        apply(config);
        lastUpdateTimestamp = System.currentTimeMillis();
        save(context);
    }

    private synchronized void updateIfExpired(final Context context)
    {
        if (!updating && isExpired() && System.currentTimeMillis() >= nextAttempt)
        {
            updating = true;
            nextAttempt = System.currentTimeMillis() + RETRY_INTERVAL;
            ThreadUtils.execute(new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        RequestConfig request = new RequestConfig(context, RequestBuilder.get(CommunicationConfig.url(CommunicationConfig.Endpoints.CONFIG)));
                        ApiResponse response = new HttpRequest(request, new ErrorDispatcher()).execute();
                        if (response != null && !response.hasError())
                        {
                            update(context, SdkConfigProto.SDKConfig.PARSER.parseFrom(response.getBody()));
                        }
                    }
                    catch (Exception e)
                    {
                        Logger.info(TAG + ": configuration not updated: " + e);
                    }
                    finally
                    {
                        synchronized (ConfigStore.this)
                        {
                            updating = false;
                        }
                    }
                }
            });
        }
    }

    @Override
    protected void refresh()
    {
        apply(SdkConfigProto.SDKConfig.getDefaultInstance());
    }

    private void apply(SdkConfigProto.SDKConfig config)
    {
        this.config = config;
        selfUpdateTime = config.hasSelfUpdateTime() ? config.getSelfUpdateTime() : DEFAULT_UPDATE_INTERVAL;
        locationRequestConfig = new LocationRequestConfig();
        if (config.hasLocationConfig())
        {
            locationRequestConfig.update(config.getLocationConfig());
        }
        crowdsourcingConfig = new CrowdSourcingConfig();
        if (config.hasCrowdsourcingConfig())
        {
            crowdsourcingConfig.update(config.getCrowdsourcingConfig());
        }
        scanConfig = new ScanConfig();
        if (config.hasScanConfig())
        {
            scanConfig.update(config.getScanConfig());
        }
    }

    @Override
    public JSONObject parseToJSON() throws InvalidMappingException
    {
        try
        {
            return new JSONObject()
                    .put("config", Base64.encodeToString(config.toByteArray(), Base64.NO_WRAP))
                    .put("last_updating_timestamp", lastUpdateTimestamp);
        }
        catch (JSONException e)
        {
            throw new InvalidMappingException("Invalid configuration", e);
        }
    }

    @Override
    public void parseFromJSON(JSONObject json) throws InvalidMappingException
    {
        try
        {
            apply(SdkConfigProto.SDKConfig.PARSER.parseFrom(Base64.decode(json.getString("config"), Base64.NO_WRAP)));
            lastUpdateTimestamp = json.getLong("last_updating_timestamp");
        }
        catch (Exception e)
        {
            throw new InvalidMappingException("Invalid configuration", e);
        }
    }

    @Override
    public String getUniqueName()
    {
        return "sdk_config";
    }

    @Override
    protected void onUpgrade(int oldVersion, String oldJson)
    {
    }

    @Override
    protected void onDowngrade(int oldVersion, String oldJson)
    {
    }
}

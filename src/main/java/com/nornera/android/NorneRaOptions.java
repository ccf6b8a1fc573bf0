package com.nornera.android;

import android.content.Context;

import com.nornera.android.adclick.DebugFlags;
import com.nornera.android.core.communication.AppIdModel;
import com.nornera.android.models.exceptions.InvalidMappingException;
import com.nornera.android.models.util.PersistentModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The options the SDK was started with ({@link NorneRa#init}), kept so that a later start of the
 * application reads them too (and logs as they say).
 */
public final class NorneRaOptions extends PersistentModel implements AppIdModel
{
    private static final long serialVersionUID = 1L;
    private static NorneRaOptions instance;

    private String adsKey;
    private boolean developmentEnvironment;
    private boolean logEnabled;

    private NorneRaOptions()
    {
        super(0, false);
    }

    /**
     * @return the options last used, in this or an earlier start of the application.
     */
    public static synchronized NorneRaOptions getInstance(Context context)
    {
        if (instance == null)
        {
            instance = new NorneRaOptions();
            if (instance.restore(context))
            {
                DebugFlags.setEnabled(instance.logEnabled);
            }
        }
        return instance;
    }

    public String getAdsKey()
    {
        return adsKey;
    }

    public void setAdsKey(String adsKey)
    {
        this.adsKey = adsKey;
    }

    @Override
    public String getAppId()
    {
        return adsKey;
    }

    public boolean isDevelopmentEnvironment()
    {
        return developmentEnvironment;
    }

    public void setDevelopmentEnvironment(boolean developmentEnvironment)
    {
        this.developmentEnvironment = developmentEnvironment;
    }

    public boolean isLogEnabled()
    {
        return logEnabled;
    }

    public void setLogEnabled(boolean logEnabled)
    {
        this.logEnabled = logEnabled;
    }

    @Override
    public JSONObject parseToJSON() throws InvalidMappingException
    {
        try
        {
            return new JSONObject()
                    .put("ads_key", adsKey)
                    .put("development_environment", developmentEnvironment)
                    .put("log_enabled", logEnabled);
        }
        catch (JSONException e)
        {
            throw new InvalidMappingException("NorneRaOptions mapping has failed", e);
        }
    }

    @Override
    public void parseFromJSON(JSONObject json)
    {
        adsKey = json.optString("ads_key", null);
        developmentEnvironment = json.optBoolean("development_environment");
        logEnabled = json.optBoolean("log_enabled");
    }

    @Override
    public String getUniqueName()
    {
        return "NorneRaOptions";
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

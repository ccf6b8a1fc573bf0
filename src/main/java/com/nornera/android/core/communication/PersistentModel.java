package com.nornera.android.core.communication;

import android.content.Context;

import com.nornera.android.models.exceptions.InvalidMappingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A kept id and secret (value) pair.
 */
public abstract class PersistentModel extends com.nornera.android.models.util.PersistentModel
        implements AppIdModel
{
    private static final long serialVersionUID = 1L;

    private String appId;
    private String appSecret;

    protected PersistentModel(int version)
    {
        super(version, true);
    }

    protected PersistentModel(Context context, int version, String id, String value)
    {
        this(version);
        this.appId = id;
        this.appSecret = value;
        save(context);
    }

    @Override
    public abstract String getStorageKey();

    @Override
    public String getAppId()
    {
        return appId;
    }

    public String getAppSecret()
    {
        return appSecret;
    }

    @Override
    public JSONObject parseToJSON() throws InvalidMappingException
    {
        try
        {
            return new JSONObject().put("id", appId).put("value", appSecret);
        }
        catch (JSONException e)
        {
            throw new InvalidMappingException(getUniqueName() + " mapping has failed", e);
        }
    }

    @Override
    public void parseFromJSON(JSONObject json) throws InvalidMappingException
    {
        appId = json.optString("id", null);
        appSecret = json.optString("value", null);
    }
}

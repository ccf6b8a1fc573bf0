package com.nornera.android.models.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.nornera.android.adclick.AesCipher;
import com.nornera.android.models.exceptions.InvalidMappingException;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * A model kept in the SharedPreferences as its JSON, under its unique name, with its version;
 * encrypted when asked.
 */
public abstract class PersistentModel implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final String STORAGE_KEY = "nornera.persistent_models";
    private static final String VERSION_SUFFIX = ".version";

    private final int version;
    private final boolean cryptographyEnabled;

    protected PersistentModel(int version, boolean cryptographyEnabled)
    {
        this.version = version;
        this.cryptographyEnabled = cryptographyEnabled;
    }

    public abstract JSONObject parseToJSON() throws InvalidMappingException;

    public abstract void parseFromJSON(JSONObject json) throws InvalidMappingException;

    public abstract String getUniqueName();

    protected abstract void onUpgrade(int oldVersion, String oldJson);

    protected abstract void onDowngrade(int oldVersion, String oldJson);

    /**
     * @return the name of the SharedPreferences the model is kept in.
     */
    protected String getStorageKey()
    {
        return STORAGE_KEY;
    }

    private SharedPreferences preferences(Context context)
    {
        return context.getApplicationContext().getSharedPreferences(getStorageKey(), Context.MODE_PRIVATE);
    }

    public boolean save(Context context)
    {
        try
        {
            String data = parseToJSON().toString();
            if (cryptographyEnabled)
            {
                data = AesCipher.encrypt(data);
            }
            return preferences(context).edit()
                    .putString(getUniqueName(), data)
                    .putInt(getUniqueName() + VERSION_SUFFIX, version)
                    .commit();
        }
        catch (Exception e)
        {
            return false;
        }
    }

    /**
     * Reads the saved model into this one. A model saved by another version is handed to
     * {@link #onUpgrade} or {@link #onDowngrade} instead.
     *
     * @return True if a model of this version was read.
     */
    public boolean restore(Context context)
    {
        SharedPreferences preferences = preferences(context);
        String data = preferences.getString(getUniqueName(), null);
        if (data == null)
        {
            return false;
        }
        try
        {
            if (cryptographyEnabled)
            {
                data = AesCipher.decrypt(data);
            }
            int savedVersion = preferences.getInt(getUniqueName() + VERSION_SUFFIX, version);
            if (savedVersion < version)
            {
                onUpgrade(savedVersion, data);
                return false;
            }
            if (savedVersion > version)
            {
                onDowngrade(savedVersion, data);
                return false;
            }
            parseFromJSON(new JSONObject(data));
            return true;
        }
        catch (Exception e)
        {
            return false;
        }
    }

    protected boolean clear(Context context)
    {
        return preferences(context).edit()
                .remove(getUniqueName())
                .remove(getUniqueName() + VERSION_SUFFIX)
                .commit();
    }
}

package com.nornera.android.models;

import com.nornera.android.models.exceptions.InvalidMappingException;

import java.io.Serializable;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The postal address of a location, as the location server gives it
 */
public class SerializableAddress implements Serializable
{
    private static final String[] KEYS = {"sub_locality", "locality", "admin_area", "sub_admin_area", "iso_country_alpha3",
            "postal_code", "thoroughfare", "sub_thoroughfare", "country_name", "address_locale"};

    private final String[] values = new String[KEYS.length];

    public SerializableAddress()
    {
    }

    public boolean isEmpty()
    {
        for (String value : values)
        {
            if (value != null)
            {
                return false;
            }
        }
        return true;
    }

    public void parseToJSON(JSONObject json) throws InvalidMappingException
    {
        try
        {
            for (int i = 0; i < KEYS.length; i++)
            {
                if (values[i] != null)
                {
                    json.put(KEYS[i], values[i]);
                }
            }
        }
        catch (JSONException e)
        {
            throw new InvalidMappingException("Invalid address json mapping", e);
        }
    }

    public void parseFromJSON(JSONObject json) throws InvalidMappingException
    {
        for (int i = 0; i < KEYS.length; i++)
        {
            values[i] = json.isNull(KEYS[i]) ? null : json.optString(KEYS[i], null);
        }
    }

    public String getSubLocality()
    {
        return values[0];
    }

    public String getLocality()
    {
        return values[1];
    }

    public String getAdminArea()
    {
        return values[2];
    }

    public String getSubAdminArea()
    {
        return values[3];
    }

    /**
     * The ISO 3166 alpha-3 country code
     */
    public String getCountryCode()
    {
        return values[4];
    }

    public String getPostalCode()
    {
        return values[5];
    }

    public String getThoroughfare()
    {
        return values[6];
    }

    public String getSubThoroughfare()
    {
        return values[7];
    }

    public String getCountryName()
    {
        return values[8];
    }

    public Locale getLocale()
    {
        return values[9] != null ? Locale.forLanguageTag(values[9].replace('_', '-')) : null;
    }

    @Override
    public boolean equals(Object o)
    {
        return o instanceof SerializableAddress && java.util.Arrays.equals(values, ((SerializableAddress) o).values);
    }

    @Override
    public int hashCode()
    {
        return java.util.Arrays.hashCode(values);
    }

    @Override
    public String toString()
    {
        return "SerializableAddress" + java.util.Arrays.toString(values);
    }
}

package com.nornera.android.models;

import com.nornera.android.ads.AdType;
import com.nornera.android.models.exceptions.InvalidMappingException;

import org.json.JSONObject;

/**
 * A custom ad: its data go to the caller, which shows it.
 */
public class CustomAdvertisement extends Advertisement {

    public CustomAdvertisement(JSONObject json, AdType adType) throws InvalidMappingException {
        super(json, adType);
    }
}

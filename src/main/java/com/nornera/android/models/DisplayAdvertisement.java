package com.nornera.android.models;

import com.nornera.android.ads.AdType;
import com.nornera.android.models.exceptions.InvalidMappingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A display ad: HTML shown in a web view.
 */
public class DisplayAdvertisement extends Advertisement {

    private String html;

    public DisplayAdvertisement(JSONObject json, AdType adType) throws InvalidMappingException {
        super(json, adType);
    }

    @Override
    public void parseFromJSON(JSONObject json) throws InvalidMappingException {
        super.parseFromJSON(json);
        html = json.optString("html", null);
    }

    @Override
    public JSONObject parseToJSON() {
        JSONObject json = super.parseToJSON();
        try {
            json.putOpt("html", html);
        } catch (JSONException e) {
        }
        return json;
    }

    public String getHtml() {
        return html;
    }
}

package com.nornera.android.models;

import com.nornera.android.ads.AdType;
import com.nornera.android.ads.core.ClickUrls;
import com.nornera.android.models.exceptions.InvalidMappingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * An ad as the server sends it: its id, the urls that register its impression, its click and the
 * return to the app, and where a click leads.
 */
public abstract class Advertisement implements Serializable
{
    private static final long serialVersionUID = 1L;

    private AdType type;
    private String id;
    private String visualizationUrl;
    private String registerClickUrl;
    private String backToApplicationUrl;
    private Set<String> additionalIds;
    private String url;
    private String deepLink;
    private String campaignId;
    private String creativeId;
    private long logId = -1;

    public Advertisement() {
    }

    public Advertisement(JSONObject json, AdType adType) throws InvalidMappingException {
        this.type = adType;
        parseFromJSON(json);
    }

    public void parseFromJSON(JSONObject json) throws InvalidMappingException {
        id = json.optString("id", null);
        visualizationUrl = json.optString("visualization_url", null);
        registerClickUrl = json.optString("register_click_url", null);
        backToApplicationUrl = json.optString("back_to_application_url", null);
        url = json.optString("url", null);
        deepLink = json.optString("deep_link", null);
        campaignId = json.optString("cp_id", null);
        creativeId = json.optString("cr_id", null);

        JSONArray ids = json.optJSONArray("additional_ids");
        if (ids != null) {
            additionalIds = new HashSet<>();
            for (int i = 0; i < ids.length(); i++) {
                additionalIds.add(ids.optString(i));
            }
        }
    }

    public JSONObject parseToJSON() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("id", id);
            json.putOpt("visualization_url", visualizationUrl);
            json.putOpt("register_click_url", registerClickUrl);
            json.putOpt("back_to_application_url", backToApplicationUrl);
            json.putOpt("url", url);
            json.putOpt("deep_link", deepLink);
            json.putOpt("cp_id", campaignId);
            json.putOpt("cr_id", creativeId);
            if (additionalIds != null) {
                json.put("additional_ids", new JSONArray(additionalIds));
            }
        } catch (JSONException e) {
        }
        return json;
    }

    public AdType getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    /** The impression is registered at the visualization url. */
    public String getVisualizationUrl() {
        return visualizationUrl;
    }

    public String getRegisterClickUrl() {
        return registerClickUrl;
    }

    public String getBackToApplicationUrl() {
        return backToApplicationUrl;
    }

    /** Other impression urls, registered with the ad's own. */
    public Set<String> getAdditionalIds() {
        return additionalIds;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getCreativeId() {
        return creativeId;
    }

    /** The ad's analytics record. */
    public long getLogId() {
        return logId;
    }

    public void setLogId(long logId) {
        this.logId = logId;
    }

    public ClickUrls getClickUrls() {
        return new ClickUrls(url, deepLink);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Advertisement that = (Advertisement) o;
        return (id != null ? id.equals(that.id) : that.id == null) && type == that.type;
    }

    @Override
    public int hashCode() {
        return 31 * (id != null ? id.hashCode() : 0) + (type != null ? type.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "{id: " + id + ", type: " + type + '}';
    }
}

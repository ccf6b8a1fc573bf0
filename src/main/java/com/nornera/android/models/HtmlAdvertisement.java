/*
 * Extends the base advertisement model with the text, markup, image links and the sound, vibration
 * and script flags of an HTML ad. parseFromJSON lets the superclass read its own keys first and
 * then reads these extra ones. parseToJSON starts from the superclass's object and adds them under
 * the same keys, so both directions share one key set.
 */
package com.nornera.android.models;

import com.nornera.android.ads.AdType;
import com.nornera.android.models.exceptions.InvalidMappingException;

import org.json.JSONException;
import org.json.JSONObject;

public class HtmlAdvertisement extends Advertisement {

    private String iconUrl;
    private String imageUrl;
    private String title;
    private String adText;
    private String html;
    private String markup;
    private boolean usesJs;
    private boolean soundEnabled;
    private boolean vibrationEnabled;

    public HtmlAdvertisement(JSONObject json, AdType adType) throws InvalidMappingException {
        super(json, adType);
    }

    @Override
    public void parseFromJSON(JSONObject json) throws InvalidMappingException {
        super.parseFromJSON(json);
        title = json.optString("title", null);
        adText = json.optString("ad_text", null);
        html = json.optString("html", null);
        markup = json.optString("markup", null);
        usesJs = json.optBoolean("uses_js", false);

        // Sound and vibration default to on when their keys are absent, while uses_js defaults to
        // off.
        soundEnabled = json.optBoolean("sound", true);
        vibrationEnabled = json.optBoolean("vibration", true);

        iconUrl = json.optString("icon_url", null);
        imageUrl = json.optString("iurl", null);


        // Without an icon, the image takes its place
        if (iconUrl == null) {
            iconUrl = imageUrl;
            // Clearing the image keeps one URL from serving as both icon and image. Input with
            // only iurl=a ends with iconUrl a and imageUrl null, so parseToJSON writes a under
            // icon_url instead of iurl.
            imageUrl = null;
        }
    }

    @Override
    public JSONObject parseToJSON() {
        JSONObject json = super.parseToJSON();
        try {
            // putOpt skips null values, so unset strings add no key; a swallowed JSONException
            // keeps whatever was put before it.
            json.putOpt("title", title);
            json.putOpt("ad_text", adText);
            json.putOpt("icon_url", iconUrl);
            json.putOpt("iurl", imageUrl);
            json.putOpt("html", html);
            json.putOpt("markup", markup);
            json.putOpt("uses_js", usesJs);
            json.putOpt("sound", soundEnabled);
            json.putOpt("vibration", vibrationEnabled);
        } catch (JSONException e) {
        }
        return json;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getAdText() {
        return adText;
    }

    public String getHtml() {
        return html;
    }

    /** The ad's own content, shown in AdActivity when the notification is clicked. */
    public String getMarkup() {
        return markup;
    }

    public boolean isUsesJs() {
        return usesJs;
    }

    public boolean isSoundEnabled() {
        return soundEnabled;
    }

    public boolean isVibrationEnabled() {
        return vibrationEnabled;
    }
}

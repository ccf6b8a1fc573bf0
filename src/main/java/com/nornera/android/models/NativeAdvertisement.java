/*
 * Extends the base advertisement model with the text, image links, button, offer, social link and
 * rating of a native ad. parseFromJSON lets the superclass read its keys first and then reads
 * these. parseToJSON starts from the superclass's object and adds back each field that is set,
 * under the key it was read from.
 */
package com.nornera.android.models;

import com.nornera.android.ads.AdType;
import com.nornera.android.models.exceptions.InvalidMappingException;

import org.json.JSONException;
import org.json.JSONObject;

public class NativeAdvertisement extends Advertisement {

    private String title;
    private String adText;
    private String highlightText;
    private String iconUrl;
    private String expirationText;
    private String imageUrl;
    private String buttonText;
    private String socialUrl;
    private String offerText;
    private Double rating;

    public NativeAdvertisement() {
    }

    public NativeAdvertisement(JSONObject json, AdType adType) throws InvalidMappingException {
        super(json, adType);
    }

    @Override
    public void parseFromJSON(JSONObject json) throws InvalidMappingException {
        super.parseFromJSON(json);
        try {
            // Each key is read only when present and not JSON null, so a missing or null value
            // leaves the field as it was, which is null on a fresh object. Unlike the HTML ad, the
            // image is never moved into the icon slot.
            if (json.has("title") && !json.isNull("title"))
                title = json.getString("title");
            if (json.has("ad_text") && !json.isNull("ad_text"))
                adText = json.getString("ad_text");
            if (json.has("highlight_text") && !json.isNull("highlight_text"))
                highlightText = json.getString("highlight_text");
            if (json.has("icon_url") && !json.isNull("icon_url"))
                iconUrl = json.getString("icon_url");
            if (json.has("iurl") && !json.isNull("iurl"))
                imageUrl = json.getString("iurl");
            if (json.has("button_text") && !json.isNull("button_text"))
                buttonText = json.getString("button_text");
            if (json.has("offer_text") && !json.isNull("offer_text"))
                offerText = json.getString("offer_text");
            if (json.has("expiration_text") && !json.isNull("expiration_text"))
                expirationText = json.getString("expiration_text");
            if (json.has("social_url") && !json.isNull("social_url"))
                socialUrl = json.getString("social_url");
            // rating must be a number or a numeric string. Anything else makes getDouble throw,
            // which surfaces as InvalidMappingException after the fields before it have already
            // been set.
            if (json.has("rating") && !json.isNull("rating"))
                rating = json.getDouble("rating");
        } catch (JSONException e) {
            throw new InvalidMappingException("Invalid JSONMapping for Advertisement", e);
        }
    }

    @Override
    public JSONObject parseToJSON() {
        JSONObject json = super.parseToJSON();
        // Only non-null fields are written; a JSONException stops the remaining puts, and the
        // partly filled object is returned.
        try {
            if (title != null) json.put("title", title);
            if (adText != null) json.put("ad_text", adText);
            if (highlightText != null)
                json.put("highlight_text", highlightText);
            if (iconUrl != null) json.put("icon_url", iconUrl);
            if (imageUrl != null) json.put("iurl", imageUrl);
            if (buttonText != null) json.put("button_text", buttonText);
            if (offerText != null) json.put("offer_text", offerText);
            if (expirationText != null)
                json.put("expiration_text", expirationText);
            if (socialUrl != null)
                json.put("social_url", socialUrl);
            if (rating != null)
                json.put("rating", rating);
        } catch (JSONException e) {
        }
        return json;
    }

    public String getTitle() {
        return title;
    }

    public String getAdText() {
        return adText;
    }

    public String getHighlightText() {
        return highlightText;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getExpirationText() {
        return expirationText;
    }

    public String getOfferText() {
        return offerText;
    }

    /**
     * Boxed so that a missing rating stays null instead of reading as 0.
     */
    public Double getRating() {
        return rating;
    }
}

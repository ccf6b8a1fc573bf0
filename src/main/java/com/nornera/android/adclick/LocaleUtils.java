package com.nornera.android.adclick;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

public final class LocaleUtils
{
    private LocaleUtils()
    {
    }

    /**
     * @return the locale as its language and country joined by an underscore ("pt_BR"), or only its language
     */
    public static String formatLocale(Locale locale)
    {
        if (locale == null) {
            return null;
        }
        String country = locale.getCountry();
        return country.isEmpty() ? locale.getLanguage() : locale.getLanguage() + "_" + country;
    }

    /**
     * Puts the locale of an ad request under "locale" ("pt_BR").
     */
    public static void putLocale(Locale locale, JSONObject json) throws JSONException
    {
        json.put("locale", formatLocale(locale));
    }
}

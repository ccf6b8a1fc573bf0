package com.nornera.android.adclick;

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
}

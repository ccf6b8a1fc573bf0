package com.nornera.android.adclick;

public final class LogTags
{
    public static String withPrefix(String tag) {
        return "AtlasAds:" + tag;
    }

    public static String tagFor(Class<?> clazz) {
        return "AtlasAds:" + clazz.getSimpleName();
    }
}

package com.nornera.android.adclick;

/** The same as {@link Preconditions}, with the validations of AdValidator. */
public class BaseValidator extends Preconditions
{
    public static <T> T requireNotNull(T value, String name)
    {
        return checkNotNull(value, name);
    }

    public static <T> T validateNotNull(T value, String name)
    {
        return checkNotNull(value, name);
    }

    public static String validateNotEmpty(String value, String name)
    {
        return checkNotEmpty(value, name);
    }

    public static String validateUrl(String value, String name)
    {
        if (!ManifestValidator.isHttpUrl(value))
        {
            throw new IllegalArgumentException(name + " must be an http or https url");
        }
        return value;
    }

    public static boolean isNotEmpty(String value)
    {
        return !isNullOrEmpty(value);
    }
}

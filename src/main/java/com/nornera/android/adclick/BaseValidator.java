package com.nornera.android.adclick;

/** The same as {@link Preconditions}. */
public final class BaseValidator extends Preconditions
{
    public static <T> T requireNotNull(T value, String name)
    {
        return checkNotNull(value, name);
    }
}

package com.nornera.android.profile;

/** The same as {@link IntentResolver}. */
public final class ActivityResolver extends IntentResolver
{
}

package com.nornera.android.adclick;

/** The same as {@link ThreadUtils}. */
public final class BackgroundExecutor extends ThreadUtils
{
}

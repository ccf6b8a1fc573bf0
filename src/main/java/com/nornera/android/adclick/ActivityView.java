package com.nornera.android.adclick;

/**
 * A view that ActivityViewFactory makes for an activity.
 */
public interface ActivityView
{
}

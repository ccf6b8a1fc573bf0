package com.nornera.android.ads;

import android.app.Activity;

/**
 * The activity that shows the SDK's ads: notification ads, the mini browser, the store picture, the overlay.
 */
public class AdActivity extends Activity
{
}

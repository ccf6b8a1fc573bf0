package com.nornera.android.adclick;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class IntentHelper
{
  /**
   * An intent that views the url, as a new task when the context is not an activity.
   */
  public static Intent createIntent(Context context, String url)
  {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    if (!(context instanceof Activity))
    {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    return intent;
  }
}

package com.nornera.android.profile;

import android.content.Context;

import com.nornera.android.log.Logger;
import com.nornera.android.adclick.ConfigStore;

/**
 * Holds the context and a timestamp read when the holder is created.
 */
public class ProfileHolder {

  private static final String LOG_TAG = Logger.getTag(ProfileHolder.class);

  private long timestamp;
  private Context context;

  public ProfileHolder(Context context) {
    this.context = context;

    // Read once here, so later changes in ConfigStore are not seen by this holder.
    this.timestamp = ConfigStore.from(context).getTimestamp();
  }

}

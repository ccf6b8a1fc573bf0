/*
 * Common base for the ad fragments. Errors are logged under the ADS feature and end the host
 * activity. A finished flag stands in for the activity's state once the fragment is detached.
 */
package com.nornera.android.adclick;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;

import com.nornera.android.adclick.Features.Feature;
import com.nornera.android.log.Logger;

@TargetApi(11)
public class BaseAdFragment extends Fragment
{
  private boolean finished = false;

  public boolean handleBackPress()
  {
    // Returning false means the back press is not consumed; subclasses return true to keep it.
    return false;
  }

  //=======================================================================================
  // Protected Class Methods
  //=======================================================================================
  protected void handleError(String logTag, Throwable error)
  {
    Logger.logError(logTag, error, Feature.ADS, true);
    finish();
  }

  protected void finish()
  {
    finished = true;

    Activity activity = getActivity();
    // The activity is finished only once; a detached fragment just records the flag.
    if(activity != null && !activity.isFinishing()) activity.finish();
  }

  protected boolean isFinishing()
  {
    Activity activity = getActivity();
    // Once detached, the fragment reports whether finish was called on it.
    return activity != null ? activity.isFinishing() : finished;
  }
}

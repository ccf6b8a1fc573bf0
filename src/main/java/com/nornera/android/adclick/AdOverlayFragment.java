/*
 * Displays the overlay currently held by AdsManager as the fragment's whole view. The overlay is
 * fetched and shown in onAttach, which runs before onCreate, so onCreate can finish the activity
 * when none is available. Its layout becomes the view with a translucent background, and onDestroy
 * hides the overlay and drops the reference.
 */
package com.nornera.android.adclick;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.VisibleForTesting;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nornera.android.R;
import com.nornera.android.ads.core.AdsManager;
import com.nornera.android.log.Logger;

public class AdOverlayFragment extends BaseAdFragment
{
  public static final String LOG_TAG = Logger.getTag(AdOverlayFragment.class);

  @VisibleForTesting
  protected AdOverlay overlay;

  public static AdOverlayFragment newInstance()
  {
    return new AdOverlayFragment();
  }

  @Override
  public void onAttach(Activity activity)
  {
    super.onAttach(activity);

    try
    {
      overlay = AdsManager.getInstance().getOverlay();

      if(overlay != null)
      {
        overlay.show(activity);
      }
    }
    catch(Throwable e)
    {
      handleError(LOG_TAG, e);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    // The overlay is null when AdsManager had none or when onAttach threw.
    if(overlay == null)
    {
      finish();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    try
    {
      if(overlay != null)
      {
        // The overlay's own layout object is returned, not a copy.
        View view = overlay.getLayout();

        // Dims the content behind the overlay
        if(view != null)
        {
          view.setBackgroundResource(R.color.ilm_black_translucent);
        }

        return view;
      }
    }
    catch(Throwable e)
    {
      handleError(LOG_TAG, e);
    }

    // Reached with no overlay or after an error, which has already finished the activity.
    return null;
  }

  @Override
  public void onDestroy()
  {
    try
    {
      if(overlay != null)
      {
        overlay.hide();
      }
    }
    catch(Throwable e)
    {
      handleError(LOG_TAG, e);
    }

    // Cleared even if hide threw, so later back presses fall through to the base class.
    overlay = null;
    super.onDestroy();
  }

  @Override
  public boolean handleBackPress()
  {
    try
    {
      if(overlay != null)
      {
        // Returns true to consume the back press while the overlay may not be dismissed.
        return !overlay.isDismissable();
      }
    }
    catch(Throwable e)
    {
      handleError(LOG_TAG, e);
    }

    return super.handleBackPress();
  }
}

/*
 * Runs one ad click inside a host activity and records how long the user stays away. On creation
 * it rebuilds the ad and its click URLs from the arguments and builds an AdClickTracker and an
 * AdClickPerformer from them. After a recreation it restores both objects and the firstResume
 * flag. The first resume performs the click and, if something was opened, registers it. The next
 * resume means the user came back, so it registers the return and finishes the activity. Any
 * error, or a tracker that was never built, also ends the activity through BaseAdFragment.
 */
package com.nornera.android.adclick;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.nornera.android.ads.core.ClickUrls;
import com.nornera.android.log.Logger;
import com.nornera.android.models.Advertisement;

/**
 * Fragment that will deal with retrieving the user intent to open an ad.
 * Supports config changes.
 */
@TargetApi(11)
public class AdClickFragment extends BaseAdFragment
{

  //=======================================================================================
  // Constants
  //=======================================================================================
  private static final String LOG_TAG = Logger.getTag(AdClickFragment.class);


  //=======================================================================================
  // Variables
  //=======================================================================================
  @VisibleForTesting
  protected AdClickTracker clickTracker;
  /**
   * Comes from AdClickPerformer.getFactory(); the URL it last opened decides whether the activity
   * closes right after the click.
   */
  private AdClickPerformer clickPerformer;
  /**
   * True until the click has been tried. It is saved with the instance state, so a recreated
   * fragment treats its next resume as the user's return rather than clicking a second time.
   */
  @VisibleForTesting
  protected boolean firstResume;

  //=======================================================================================
  // Constructor
  //=======================================================================================
  public static AdClickFragment newInstance(Advertisement ad, ClickUrls clickUrls)
  {
    // These keys must match the reads in onCreate; both values go in as Serializable.
    Bundle arguments = new Bundle();
    arguments.putSerializable("ad", ad);
    arguments.putSerializable("ad_click_url", clickUrls);

    AdClickFragment fragment = new AdClickFragment();
    fragment.setArguments(arguments);

    return fragment;
  }

  //=======================================================================================
  // Static Methods
  //=======================================================================================
  private static boolean isCalendarEvent(@Nullable String postOpenUrl)
  {
    // Check if the url resolves to a create calendar event action
    return postOpenUrl != null ? CustomActionHandler.getActionType(postOpenUrl) == CustomActionType.CREATE_CALENDAR_EVENT : false;
  }

  //=======================================================================================
  // Fragment Lifecycle Overriden Methods
  //=======================================================================================
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    try
    {
      Advertisement ad = (Advertisement) getArguments().get("ad");
      ClickUrls clickUrls = (ClickUrls) getArguments().get("ad_click_url");

      // Set before the restore so a fresh start clicks, while a restore overrides it; if the saved
      // key is absent, getBoolean falls back to this true.
      firstResume = true;
      clickTracker = new AdClickTracker(ad, clickUrls);
      clickPerformer = AdClickPerformer.getFactory().create(ad, clickUrls);

      if(savedInstanceState != null)
      {
        firstResume = savedInstanceState.getBoolean("firstResume", firstResume);
        // The bundle keys must match the ones written in onSaveInstanceState; the tracker bundle
        // carries the click timestamp that later times the return.
        clickTracker.restoreState(savedInstanceState.getBundle("adClickManager"));
        clickPerformer.restoreState(savedInstanceState.getBundle("adClickPerformer"));
      }
    }
    catch(Throwable e)
    {
      // handleError also finishes the activity, and clickTracker may be left null, so onResume
      // then takes its finish branch.
      handleError(LOG_TAG, e);
    }
  }

  @Override
  public void onResume()
  {
    super.onResume();

    try
    {
      // A null tracker means onCreate failed; an activity that is already finishing needs no
      // click.
      if(clickTracker != null && !isFinishing())
      {
        if(firstResume)
        {
          // Cleared before the click, so a throw from performClick cannot lead to a second attempt
          // on a later resume.
          firstResume = false;

          boolean clickPerformed = clickPerformer.performClick(getActivity());
          if(clickPerformed)
          {
            clickTracker.registerClick(getActivity());
          }

          // The last opened URL is read only when a click happened. For a calendar-event action
          // the activity closes at once, so no return visit is recorded for it.
          boolean calendarEvent = clickPerformed && isCalendarEvent(clickPerformer.getLastOpenUrl());
          if(!clickPerformed || calendarEvent)
          {
            finish();
          }
        }
        else
        {
          // Only register the visit if the user already clicked and something was opened
          clickTracker.registerBackToApplication(getActivity());

          // We're done here, proceed with the finish
          finish();
        }
      }
      else
      {
        // Reached when setup failed or the activity is already closing.
        finish();
      }
    }
    catch(Throwable e)
    {
      handleError(LOG_TAG, e);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState)
  {
    try
    {
      if(clickTracker != null)
      {
        Bundle bundle = new Bundle();
        clickTracker.saveState(bundle);
        outState.putBundle("adClickManager", bundle);
      }
      if(clickPerformer != null)
      {
        Bundle bundle = new Bundle();
        clickPerformer.saveState(bundle);
        outState.putBundle("adClickPerformer", bundle);
      }

      // Without this, a rotation while the opened content is in front would perform the click
      // again on return instead of registering the visit.
      outState.putBoolean("firstResume", firstResume);
    }
    catch(Throwable e)
    {
      handleError(LOG_TAG, e);
    }

    // Called outside the try, so the framework still saves its own state even if a helper throws.
    super.onSaveInstanceState(outState);
  }
}

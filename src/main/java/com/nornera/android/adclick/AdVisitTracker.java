/*
 * Keeps one lazily created geofence listener and offers static helpers around a persisted enabled
 * flag. refreshGeofences moves its work off the caller's thread through ThreadUtils. It refreshes
 * GeofenceManager only when the flag stored by AdVisitTrackerPrefs is set. AdClickTracker calls it
 * after a click registers successfully.
 */
package com.nornera.android.adclick;

import android.content.Context;

import com.nornera.android.location.geofencing.GeofenceListener;
import com.nornera.android.location.geofencing.GeofenceManager;
import com.nornera.android.location.geofencing.SimpleGeofence;
import com.nornera.android.models.Advertisement;
import com.nornera.android.models.LocationResult;

import java.util.Collection;

public class AdVisitTracker implements GeofenceListener
{

  //=======================================================================================
  // Constants & Variables
  //=======================================================================================
  private static AdVisitTracker instance;

  //=======================================================================================
  // Constructors
  //=======================================================================================
  public static AdVisitTracker getInstance(Context context)
  {
    // The first check skips the lock once the instance exists. The second check, inside the lock,
    // stops two first callers from each creating one.
    if(instance == null)
    {
      synchronized(AdVisitTracker.class)
      {
        if(instance == null) instance = new AdVisitTracker();
      }
    }
    return instance;
  }

  public static boolean isEnabled(Context context)
  {
    return AdVisitTrackerPrefs.isEnabled(context);
  }

  public static void setEnabled(Context context, boolean enabled)
  {
    AdVisitTrackerPrefs.setEnabled(context, enabled);
  }

  //=======================================================================================
  // Public Methods
  //=======================================================================================
  public static void refreshGeofences(final Context context, Advertisement advertisement)
  {
    ThreadUtils.execute(new Runnable()
    {
      @Override
      public void run()
      {
        // The flag is read when the task runs, not when it is queued, so a setEnabled made in
        // between is honoured.
        if(AdVisitTracker.isEnabled(context))
        {
          GeofenceManager.refresh(context);
        }
      }
    });
  }

  //=======================================================================================
  // GeofenceListener Implementation
  //=======================================================================================
  @Override
  public String getName()
  {
    // Returns a fixed name as required by GeofenceListener.
    return "cpv";
  }

  @Override
  public void onGeofenceEvent(int transition, Collection<SimpleGeofence> geofences, LocationResult location){}

}

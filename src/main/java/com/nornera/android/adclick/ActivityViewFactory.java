/*
 * Serializable factory that builds an ActivityView for an activity and its saved-state Bundle.
 */
package com.nornera.android.adclick;

import android.app.Activity;
import android.os.Bundle;

import java.io.Serializable;

public interface ActivityViewFactory extends Serializable
{

  ActivityView create(Activity activity, Bundle state);

}

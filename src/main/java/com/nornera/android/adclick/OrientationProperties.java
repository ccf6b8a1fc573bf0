/*
 * Holds MRAID orientation settings, which default to allowing orientation change with no forced
 * orientation, and builds them from a map of string values.
 */
package com.nornera.android.adclick;

import android.support.annotation.NonNull;

import java.util.Map;

public class OrientationProperties
{
  private static final MraidOrientation DEFAULT_FORCE_ORIENTATION = MraidOrientation.NONE;

  public boolean allowOrientationChange = true;
  public MraidOrientation forceOrientation = DEFAULT_FORCE_ORIENTATION;

  public OrientationProperties()
  {
  }

  @NonNull
  public static OrientationProperties fromMap(Map<String, Object> properties)
  {
    OrientationProperties orientationProperties = new OrientationProperties();

    // Absent keys keep their defaults; present values must be Strings, or the cast throws
    // ClassCastException.
    if (properties.containsKey("allowOrientationChange"))
    {
      String allowOrientationChange = (String) properties.get("allowOrientationChange");
      // parseBoolean gives true only for "true" in any letter case, so "yes" or a null value gives
      // false.
      orientationProperties.allowOrientationChange = Boolean.parseBoolean(allowOrientationChange);
    }

    if (properties.containsKey("forceOrientation"))
    {
      String forceOrientation = (String) properties.get("forceOrientation");
      // An unrecognised name such as "sideways" sets forceOrientation to null, replacing the NONE
      // default.
      orientationProperties.forceOrientation = MraidOrientation.fromName(forceOrientation);
    }

    return orientationProperties;
  }

  @Override
  public String toString()
  {
    return "[" + "allowOrientationChange: " + allowOrientationChange + ", forceOrientation: " + forceOrientation + "]";
  }
}

package com.nornera.android.adclick;

import android.support.annotation.Nullable;

public enum MraidOrientation
{
  PORTRAIT(1),
  LANDSCAPE(0),
  NONE(-1);

  private final int value;

  MraidOrientation(int value)
  {
    this.value = value;
  }

  @Nullable
  public static MraidOrientation fromName(String name)
  {
    MraidOrientation orientation;
    switch(name) {

      case "portrait":
        orientation = PORTRAIT;
        break;

      case "landscape":
        orientation = LANDSCAPE;
        break;

      case "none":
        orientation = NONE;
        break;

      default:
        orientation = null;
    }
    return orientation;
  }

  public static MraidOrientation fromValue(int value)
  {
    MraidOrientation orientation;
    switch (value) {
      case 1:
        orientation = PORTRAIT;
        break;

      case 0:
        orientation = LANDSCAPE;
        break;

      case -1:
        orientation = NONE;
        break;

      default:
        orientation = null;
    }
    return orientation;
  }

  public int getValue()
  {
    return value;
  }
}

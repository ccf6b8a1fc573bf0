package com.nornera.android.adclick;

import android.content.Context;

public final class DensityUtils
{
  public static float dpToPx(Context context, int dp)
  {
    return dp * ScreenUtils.getDensity(context);
  }
}

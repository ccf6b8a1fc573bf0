/*
 * Pairs a CloseableLayout with optional callbacks that react to the overlay being shown or hidden
 * and decide whether it may be dismissed.
 */
package com.nornera.android.adclick;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import com.nornera.android.ads.views.CloseableLayout;

public class AdOverlay
{
  private CloseableLayout layout;

  public interface Callbacks
  {
    void onShow(Activity activity);
    void onHide();
    boolean isDismissable();
  }

  @VisibleForTesting
  protected Callbacks callbacks;

  public AdOverlay(@NonNull CloseableLayout layout, @Nullable Callbacks callbacks)
  {
    this.layout = layout;
    this.callbacks = callbacks;
  }

  public CloseableLayout getLayout()
  {
    return layout;
  }

  /**
   * Each call to the callbacks is skipped when none were given.
   */
  public void show(Activity activity)
  {
    if(this.callbacks != null)
    {
      this.callbacks.onShow(activity);
    }
  }

  public void hide()
  {
    if(this.callbacks != null)
    {
      this.callbacks.onHide();
    }
  }

  public boolean isDismissable()
  {
    // Without callbacks the overlay is never dismissable, which AdOverlayFragment turns into
    // consuming the back press.
    return this.callbacks != null ? this.callbacks.isDismissable() : false;
  }
}

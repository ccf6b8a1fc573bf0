package com.nornera.android.ads.views;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.nornera.android.R;
import com.nornera.android.adclick.DensityUtils;

/**
 * Holds an ad's content with a close button over its top right corner.
 */
public class CloseableLayout extends FrameLayout
{
  public interface OnCloseListener
  {
    void onClose();
  }

  private final Button closeButton;
  private OnCloseListener onCloseListener;

  public CloseableLayout(Context context)
  {
    super(context);

    int size = (int) DensityUtils.dpToPx(context, 48);
    closeButton = new Button(context);
    closeButton.setText(R.string.ilm_close);
    closeButton.setBackgroundResource(R.drawable.ilm_interstitial_ad_close_button);
    closeButton.setOnClickListener(new OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        if (onCloseListener != null)
        {
          onCloseListener.onClose();
        }
      }
    });
    addView(closeButton, new LayoutParams(LayoutParams.WRAP_CONTENT, size, Gravity.TOP | Gravity.END));
  }

  /**
   * Adds the ad's content under the close button.
   */
  public void setContent(View content)
  {
    addView(content, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  public void setOnCloseListener(OnCloseListener onCloseListener)
  {
    this.onCloseListener = onCloseListener;
  }

  public View getCloseButton()
  {
    return closeButton;
  }
}

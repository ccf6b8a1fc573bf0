/*
 * Builds a floating panel from a caller-supplied layout and finds its three buttons and message
 * view by the platform ids button1, button2, button3 and message. It places the panel inside a
 * wrap-content frame using a gravity and left/top margin offsets. Callers then attach one shared
 * click listener and switch between normal and message mode.
 */
package com.nornera.android.maps.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Action panel view with three buttons and a message view.
 * In message mode, the first button is hidden and the second one and the message are shown.
 */

@SuppressLint("ViewConstructor")
class ActionPanelView extends FrameLayout {

    private final View primaryButton;
    private final View secondaryButton;
    private final View tertiaryButton;


    private final View messageView;


    ActionPanelView(Context context,
            int actionPanelLayoutRes,
            int gravity,
            int horizontalOffset,
            int verticalOffset) {
        super(context);

        // Inflated without a parent, so the layout params below decide the panel's size and
        // placement rather than the layout root's own params.
        View rootView = LayoutInflater.from(getContext()).inflate(actionPanelLayoutRes, null);
        primaryButton = rootView.findViewById(android.R.id.button1);
        secondaryButton = rootView.findViewById(android.R.id.button2);
        tertiaryButton = rootView.findViewById(android.R.id.button3);
        messageView = rootView.findViewById(android.R.id.message);

        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                gravity);
        params.setMargins(horizontalOffset, verticalOffset, 0, 0);
        addView(rootView, params);
        // Measuring with unspecified specs gives a measured size right after construction, before
        // any layout pass.
        measure(0, 0);
    }

    /**
     * One listener serves all three buttons, so it has to tell them apart by view id; the third
     * button is never hidden or shown by message mode.
     */
    public void setButtonsClickListener(OnClickListener listener) {
        primaryButton.setOnClickListener(listener);
        secondaryButton.setOnClickListener(listener);
        tertiaryButton.setOnClickListener(listener);

    }

    public void setMessageMode(boolean enabled) {
        if (enabled) {
            primaryButton.setVisibility(GONE);
            secondaryButton.setVisibility(VISIBLE);
            messageView.setVisibility(VISIBLE);

        } else {
            primaryButton.setVisibility(VISIBLE);
            secondaryButton.setVisibility(GONE);
            messageView.setVisibility(GONE);
        }
    }

}

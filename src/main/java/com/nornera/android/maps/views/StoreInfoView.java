/*
 * Shows a store's name in an inflated bubble layout of fixed width, with an optional secondary
 * message line shown until replaced or for a limited time. The store's text rectangle gives the
 * bubble's map position. The measured size supplies its width, height and anchor offsets.
 */
package com.nornera.android.maps.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.nornera.android.models.Store;
import com.nornera.android.adclick.MapOffsets;
import com.nornera.android.adclick.ViewBounds;

/**
 * View to draw bubble with store name.
 */

@SuppressLint("ViewConstructor")
class StoreInfoView extends FrameLayout implements ViewBounds, MapOffsets {

    private TextView nameView, messageView;
    private View container;

    private Store store;
    /**
     * Counts shown messages, so a delayed hide can tell whether a newer message has replaced its
     * own.
     */
    private int messageCount;

    public StoreInfoView(Context context, Store store, int storeInfoLayoutRes) {

        super(context);
        inflateLayout(storeInfoLayoutRes);
        bindStore(store);

    }

    public void setContainerClickListener(OnClickListener listener) {
        container.setOnClickListener(listener);
    }

    private void inflateLayout(int storeInfoLayoutRes) {
        View rootView = LayoutInflater.from(getContext()).inflate(storeInfoLayoutRes, null);
        container = rootView.findViewById(android.R.id.button1);
        nameView = rootView.findViewById(android.R.id.text1);
        messageView = rootView.findViewById(android.R.id.text2);
        messageView.setVisibility(GONE);

        // Fixed width of 250 dp in pixels; at density 2 that is 500 px.
        final int width = (int) (250 * getContext().getResources().getDisplayMetrics().density);
        addView(rootView, new LayoutParams(width, LayoutParams.WRAP_CONTENT));
        // Measures with unspecified specs, so the size getters below have values before layout.
        measure(0, 0);
    }

    private void bindStore(Store store) {
        this.store = store;
        this.nameView.setText(this.store.getName());
    }

    public void showMessage(String message) {
        messageCount++;
        this.messageView.setText(message);
        this.messageView.setVisibility(VISIBLE);
    }

    public void showMessageFor(String message, long time) {
        showMessage(message);
        // Example: showMessageFor("a", 3000) makes the count 1; if showMessage("b") runs a second
        // later, the count becomes 2, so the hide at 3 s sees 1 ≠ 2 and leaves "b" shown.
        final int messageNumber = messageCount;
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (messageNumber == messageCount) {
                    messageView.setVisibility(GONE);
                }
            }
        }, time);
    }

    @Override
    public float getRealWidth() {
        return getMeasuredWidth();
    }

    @Override
    public float getRealHeight() {
        return getMeasuredHeight();
    }

    @Override
    public float getRealX() {
        return store.getTextRectX();
    }

    @Override
    public float getRealY() {
        return store.getTextRectY();
    }

    @Override
    public float getYOffset() {
        return getMeasuredHeight();
    }

    /**
     * Half the measured width and the full measured height, so a 500 by 120 px bubble gives
     * offsets of 250 and 120.
     */
    @Override
    public float getXOffset() {
        return getMeasuredWidth() / 2.0f;
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public float getXOnMap() {
        return store.getTextRectX();
    }

    /**
     * Text rectangle Y less half its height: Y 200 with height 40 gives 180.
     */
    @Override
    public float getYOnMap() {
        return store.getTextRectY() - (store.getTextRectHeight() / 2.0f);
    }

    @Override
    public boolean isOnScreen() {
        return false;
    }

    @Override
    public boolean isScaleLimited() {
        return false;
    }
}

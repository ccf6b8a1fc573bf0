/*
 * Draws the user's location on the map as a shaded accuracy circle topped by either a direction
 * arrow rotated to the heading or a plain pin. setLocation animates the circle's radius on a
 * background thread, which writes the shared volatile radius and posts redraw requests through a
 * main-looper handler. onDraw scales the canvas for the circle but draws the bitmaps at the scaled
 * screen point, so the icons keep their pixel size at any zoom. It also smooths the heading from
 * frame to frame.
 */
package com.nornera.android.maps.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.nornera.android.log.Logger;
import com.nornera.android.models.Location;
import com.nornera.android.adclick.MapOffsets;
import com.nornera.android.adclick.MapResources;
import com.nornera.android.adclick.ViewBounds;
import com.nornera.android.resources.ui.views.ScalableView;

import java.lang.ref.WeakReference;

public class UserPositionView extends View implements ViewBounds, MapOffsets, ScalableView {

    public static final String TAG = Logger.getTag(UserPositionView.class);

    /**
     * sqrt(3)/9 is about 0.192, so a precision of 10 gives a radius of about 1.92 in location
     * coordinates.
     */
    private final static double PIN_SCALE = (Math.sqrt(3) / 9);

    /**
     * Written by the animator thread and read by onDraw on the UI thread, hence volatile.
     */
    private volatile float radius;
    private float scale;
    /**
     * Heading shown in the last frame, in radians, kept within -pi to pi after each arrow draw.
     */
    private float angle;
    private Location location;
    /**
     * 10 dp in pixels; the reported bounds are twice this.
     */
    private final float pinSize = 10f * getResources().getDisplayMetrics().density;
    private final Matrix matrix = new Matrix();

    private Bitmap pinBitmap = BitmapFactory.decodeResource(getResources(), MapResources.getPinResId(getContext()));

    private Bitmap arrowBitmap = BitmapFactory.decodeResource(getResources(), MapResources.getArrowResId(getContext()));


    private final Paint shadowPaint;
    private final Paint bitmapPaint;

    private Thread animThread;
    private final ViewInvalidateHandler invalidateHandler = new ViewInvalidateHandler(this);

    public UserPositionView(Context context) {
        super(context);
        shadowPaint = new Paint();
        // The alpha set on the next line replaces the 76 in this color.
        shadowPaint.setColor(Color.argb(76, 0, 146, 69));
        shadowPaint.setAntiAlias(true);
        shadowPaint.setAlpha(40);

        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setFilterBitmap(true);

    }

    public void setUserNavigationPin(int resId) {
        pinBitmap = BitmapFactory.decodeResource(getResources(), resId);
    }

    public void setUserNavigationArrowPin(int resId) {
        arrowBitmap = BitmapFactory.decodeResource(getResources(), resId);
    }

    public void setUserShadowColor(int color) {
        shadowPaint.setColor(color);
    }

    public Location getLocation() {
        return location;
    }

    /**
     * Update and draw the userposition.
     *
     * @param userPosition user position to set
     */
    public void setLocation(Location userPosition) {
        if (userPosition != null) {
            this.location = userPosition;
            // The radius animates from its current value, so a running animation is cut off and
            // the next one starts where it stood.
            animateRadius(radius, scaleRadius(userPosition.getPrecision()), 1600);
        }
        this.location = userPosition;
    }

    private float scaleRadius(double precision) {
        return (float) (PIN_SCALE * precision);
    }

    /**
     * Stops any running animation first so it does not compete with the new one; durations under
     * one 33 ms frame jump straight to the end value.
     */
    private void animateRadius(float startValue, float endValue, int durationMilliseconds) {
        if (animThread != null && animThread.isAlive()) {
            animThread.interrupt();
            animThread = null;
        }
        if (durationMilliseconds < 1000 / 30) {
            radius = endValue;
        } else {
            animThread = new RadiusAnimator(startValue, endValue, durationMilliseconds);
            animThread.start();
        }
    }

    /**
     * Eases the radius out: the starting speed is v = 2(end - start)/duration and it slows at a
     * constant rate of v/duration, so speed reaches zero and the radius reaches endValue at
     * duration. From 0 to 10 over 1600 ms, v is 0.0125 per ms and the radius at 800 ms is 10 - 2.5
     * = 7.5.
     */
    class RadiusAnimator extends Thread {
        private final float startValue, endValue;
        private final int duration;
        private volatile boolean cancelled;

        public RadiusAnimator(float startValue, float endValue, int durationMilliseconds) {
            super();
            this.startValue = startValue;
            this.endValue = endValue;
            duration = durationMilliseconds;
            cancelled = false;
        }

        @Override
        public void run() {
            int refreshTimeMilliseconds = 1000 / 30;
            float velocity = computeVelocity(startValue, endValue, duration);
            float acceleration = computeAcceleration(velocity, duration);

            // Steps are 33 ms, so for 1600 ms the last sample is taken at 1584 ms, where the
            // radius is within about 0.001 of endValue.
            for (int time = 0; !cancelled && time < duration; time += refreshTimeMilliseconds) {
                try {
                    radius = startValue + (time * velocity) + (time * acceleration * time / 2f);
                    // invalidate must run on the UI thread, so the redraw is posted to the
                    // handler.
                    invalidateHandler.sendEmptyMessage(0);
                    sleep(refreshTimeMilliseconds);

                } catch (InterruptedException e) {
                    Log.w("", e.getCause());
                }
            }
        }

        @Override
        public void interrupt() {
            // The flag ends the loop even when the interrupt arrives outside sleep.
            cancelled = true;
            super.interrupt();
        }

        private float computeVelocity(float start, float end, int duration) {
            return (end - start) / duration * 2;
        }

        private float computeAcceleration(float velocity, int duration) {
            return (-velocity) / duration;
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (location != null) {
            float x = location.getX(),
                    y = location.getY();

            canvas.save();
            // The circle is drawn in location coordinates under the scale, so it grows with zoom.
            canvas.scale(scale, scale);
            canvas.drawCircle(x, y, radius, shadowPaint);
            canvas.restore();

            // The icon is drawn at the scaled point on an unscaled canvas, so it keeps its bitmap
            // size.
            float[] screenPoint = toScreenPoint(x, y);
            if (arrowBitmap != null && location.getAngle() != null) {
                float value = location.getAngle();
                // A NaN heading keeps the previous one.
                if (Float.isNaN(value)) {
                    value = angle;
                }
                // When the new heading is more than pi away, the stored angle is shifted by a full
                // turn so the blend takes the short way. From 3.0 to -3.0, the angle becomes about
                // -3.28, the blend gives about -3.20, and the remainder below brings it back to
                // about 3.08.
                if (Math.abs(value - angle) > Math.PI) {
                    if (angle < 0) {
                        angle += 2 * Math.PI;
                    } else {
                        angle -= 2 * Math.PI;
                    }
                }
                // Each frame moves 30% of the way toward the new heading.
                float newAngle = value * .3f + angle * .7f;
                canvas.save();
                // Converts radians to degrees and rotates around the icon's center.
                canvas.rotate((float) (180 * newAngle / Math.PI), screenPoint[0], screenPoint[1]);
                canvas.drawBitmap(arrowBitmap, screenPoint[0] - (arrowBitmap.getWidth() / 2f),
                        screenPoint[1] - (arrowBitmap.getHeight() / 2f), bitmapPaint);
                canvas.restore();
                angle = newAngle;
                angle = (float) Math.IEEEremainder(angle, 2 * Math.PI);
            } else if (pinBitmap != null) {
                canvas.drawBitmap(pinBitmap, screenPoint[0] - (pinBitmap.getWidth() / 2f),
                        screenPoint[1] - (pinBitmap.getHeight() / 2f), bitmapPaint);
            }

        }
    }

    @Override
    public boolean handleScale(float scale) {
        // The matrix set here is rebuilt from the current scale in toScreenPoint before each use;
        // the method always reports true.
        if (this.scale != scale) {
            matrix.reset();
            matrix.setScale(this.scale, this.scale);

            this.scale = scale;
        }
        return true;
    }

    private float[] toScreenPoint(float x, float y) {
        matrix.reset();
        matrix.setScale(scale, scale);
        float[] matrixVector = new float[]{x, y};
        matrix.mapPoints(matrixVector);
        return matrixVector;
    }

    public float getScale() {
        return scale;
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public float getRealWidth() {
        return pinSize * 2f;
    }

    @Override
    public float getRealHeight() {
        return pinSize * 2f;
    }

    @Override
    public float getRealX() {
        return location == null ? 0f : location.getX();
    }

    @Override
    public float getRealY() {
        return location == null ? 0f : location.getY();
    }

    @Override
    public float getXOnMap() {
        return 0;
    }

    @Override
    public float getYOnMap() {
        return 0;
    }

    @Override
    public float getYOffset() {
        return 0;
    }

    @Override
    public float getXOffset() {
        return 0;
    }

    @Override
    public boolean isOnScreen() {
        return false;
    }

    @Override
    public boolean isScaleLimited() {
        return false;
    }

    /**
     * Posts invalidate onto the main thread for the animator; the weak reference lets the view be
     * collected while messages are still queued.
     */
    static class ViewInvalidateHandler extends Handler {
        private final WeakReference<View> viewRef;

        public ViewInvalidateHandler(View view) {
            super(Looper.getMainLooper());
            viewRef = new WeakReference<View>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    View view = viewRef.get();
                    if (view != null) {
                        view.invalidate();
                    }
            }
        }
    }

}

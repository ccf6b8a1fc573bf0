/*
 * Pan-and-zoom container whose content transform is one Matrix from content coordinates to screen
 * pixels. Touch events feed a ScaleGestureDetector and a GestureDetector, whose listeners
 * post-scale or post-translate that matrix. dispatchDraw then advances the zoom animator and the
 * Scroller, maps each child's map point through the matrix and applies the current scale before
 * drawing it. ViewInvalidator keeps redrawing every 17 ms while an animation runs. When a drag,
 * pinch or fling ends, the center view is animated back inside the screen margins and the scale
 * back to scaleMin. Subclasses get taps and long presses in content coordinates.
 */
package com.nornera.android.resources.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Scroller;

import com.nornera.android.adclick.FloatAnimator;
import com.nornera.android.adclick.MapOffsets;
import com.nornera.android.adclick.ScaleProvider;
import com.nornera.android.adclick.TimeUtils;
import com.nornera.android.adclick.ViewBounds;

import java.util.concurrent.atomic.AtomicLong;

public abstract class InteractiveView extends FrameLayout implements ScaleProvider
{

    /**
     * Pixels kept between each screen edge and the content edge by setBoundaries; on a
     * 1080-pixel-wide view the left limit is 10 and the right limit is 1070.
     */
    private static final int BOUNDARY_MARGIN = 10;

    /**
     * Upper scale bound; as a float it is about 2.1e9, so scaleMinLimit is the only limit a pinch
     * can realistically reach.
     */
    private static final float SCALE_MAX = Integer.MAX_VALUE;


    //CoordinateController
    private View centerView;
    /**
     * Content-to-screen transform built only from uniform scales and translations, which
     * getTotalScaled relies on to read the scale back.
     */
    private Matrix matrix;
    /**
     * Soft minimum that snap-back and zoomFadeOut return to; it stays 0 until
     * calculateMinLimitScalesByView runs.
     */
    private float scaleMin;
    /**
     * Hard floor: isInZoomBoundaries rejects pinch steps and animator frames at or below it, so
     * the scale sits between this and scaleMin only until snap-back.
     */
    private float scaleMinLimit;
    /**
     * Focus of the last accepted pinch step, reused as the pivot when returnToZoomBoundaries
     * animates the scale back.
     */
    private float zoomPreviousFocusX;
    private float zoomPreviousFocusY;
    /**
     * Replacement location for the next touch event; onTouchEvent applies it only while
     * eventChanged is set and clears that flag after every event.
     */
    private float coordinateX;
    private float coordinateY;

    //Gesture Detectors
    private ScaleGestureDetector scaleGestureDetector;
    private GestureDetector gestureDetector;

    //State
    private boolean isScaling;
    /**
     * Set by each drag step and cleared on ACTION_UP, so the up of a drag can trigger the boundary
     * snap.
     */
    private boolean isScrolling;
    /**
     * True from onFling until the countdown ends or a new touch goes down; while it is set,
     * ACTION_UP leaves the snap to ViewInvalidator.
     */
    private boolean isFlinging;
    private boolean eventChanged;
    /**
     * The names run opposite to the sides: the max values are the left and top margins, the min
     * values the right and bottom margins. A left edge right of maxScreenBoundaryX, or a right
     * edge left of minScreenBoundaryX, gets pulled back unless the content is centered.
     */
    private int minScreenBoundaryX;
    private int minScreenBoundaryY;
    private int maxScreenBoundaryX;
    private int maxScreenBoundaryY;

    //Components
    private Scroller scroller;
    /**
     * Drives redraws for the length of Scroller and zoomer animations, since their values are
     * consumed only in dispatchDraw.
     */
    private ViewInvalidator viewInvalidator;
    /**
     * Animates the scale; dispatchDraw reads its current value each frame and applies it with
     * scaleTo.
     */
    private FloatAnimator zoomer;
    /**
     * Time of the last gesture-driven invalidate, used to throttle those redraws to one per 17 ms.
     */
    private long lastInvalidateTime;
    private boolean boundariesActivated;
    private boolean isScaleActivated;
    private boolean isFlingActivated;

    public InteractiveView(Context context)
    {
        super(context);
        init(context);
    }

    public InteractiveView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public InteractiveView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context)
    {
        scaleGestureDetector = new ScaleGestureDetector(getContext(), new ScaleListener());
        gestureDetector = new GestureDetector(context, new GestureListener());
        matrix = new Matrix();
        matrix.reset();
        zoomer = new FloatAnimator(this);
        scroller = new Scroller(getContext());
        viewInvalidator = new ViewInvalidator();
        boundariesActivated = true;
        // Children enlarged with setScaleX and setScaleY would otherwise be clipped to their
        // unscaled layout bounds.
        setClipChildren(false);
        isFlingActivated = true;
        isScaleActivated = true;
    }

    /**
     * Never intercepts, so children receive touches first and this view gets only the events they
     * leave unconsumed.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        return false;
    }

    /**
     * Maps the given points through the inverse of the view matrix.
     */
    private void mapInv(float[] values)
    {
        // Turns a screen point into content coordinates for the tap callbacks; the inverse is
        // computed on each call because the matrix changes with every gesture.
        Matrix matrixInv = new Matrix();
        matrix.invert(matrixInv);
        matrixInv.mapPoints(values);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event)
    {
        if (eventChanged)
        {
            event.setLocation(
                    coordinateX,
                    coordinateY);
        }

        // The scale detector sees every event; the gesture detector is skipped during a pinch so
        // two fingers do not also pan the content.
        scaleGestureDetector.onTouchEvent(event);

        if (!scaleGestureDetector.isInProgress())
        {
            gestureDetector.onTouchEvent(event);
        }

        if (event.getAction() == MotionEvent.ACTION_UP)
        {
            // onFling runs inside the gestureDetector call above for this same up event, so
            // isFlinging is already set here and a fling's snap waits for its animation to end.
            if (!scaleGestureDetector.isInProgress() && !isFlinging)
            {
                if (isScrolling)
                {
                    returnToBoundariesIfNecessary(true);
                }
            }
            isScrolling = false;
        }

        eventChanged = false;

        // Consuming every event keeps the whole gesture flowing to this view.
        return true;
    }

    @SuppressLint("NewApi")
    @Override
    protected void dispatchDraw(@NonNull Canvas canvas)
    {
        // Frames whose scale would leave the zoom limits are dropped, leaving the scale at the
        // last accepted frame.
        if (zoomer.update() && (isInZoomBoundaries(zoomer.getCurrentValue())))
        {
            scaleTo(
                    zoomer.getCurrentValue(),
                    zoomer.getFocusX(),
                    zoomer.getFocusY());
        }

        // Scroller coordinates are screen positions of the content origin, as started by the snap
        // and fling code, so translateTo places the origin there.
        if (scroller.computeScrollOffset())
        {
            translateTo(
                    scroller.getCurrX(),
                    scroller.getCurrY());
        }

        float scale = getTotalScaled();
        int count = getChildCount();
        for (int i = 0; i < count; i++)
        {
            View child = getChildAt(i);
            // A top-left pivot makes scaling grow away from the translated anchor point rather
            // than around the child's center.
            child.setPivotX(0);
            child.setPivotY(0);

            if (child instanceof MapOffsets)
            {
                MapOffsets mapOffsets = (MapOffsets) child;
                // Example: map point (100, 50) under scale 2 and translation (10, 0) maps to (210,
                // 100); an offset of (16, 32) gives translation (194, 68), so the child's offset
                // point sits on the map point.
                float[] values = {mapOffsets.getXOnMap(), mapOffsets.getYOnMap()};
                matrix.mapPoints(values);
                child.setTranslationX(values[0] - mapOffsets.getXOffset());
                child.setTranslationY(values[1] - mapOffsets.getYOffset());
            }

            if (child instanceof ScalableView)
            {
                ScalableView listener = (ScalableView) child;
                // A ScalableView that returns true from handleScale keeps its own size; otherwise
                // it is scaled with the content.
                if (!listener.handleScale(scale))
                {
                    child.setScaleX(scale);
                    child.setScaleY(scale);
                }
            } else
            {
                // Other children keep their size, and a MapOffsets child off the screen keeps the
                // scale it last had.
                if (child instanceof MapOffsets)
                {
                    MapOffsets listener = (MapOffsets) child;
                    if (listener.isOnScreen())
                    {
                        child.setScaleX(scale);
                        child.setScaleY(scale);
                    }
                }

            }

            // Children are drawn only from this loop, with drawing time 0, after their positions
            // for this frame are set.
            if (child.getVisibility() == View.VISIBLE)
            {
                drawChild(
                        canvas,
                        child,
                        0);
            }
        }
    }


    /**
     * Null leaves the previous zoom limits in place but disables boundary snapping and flinging,
     * which both check centerView.
     */
    public void setCenterView(View centerView)
    {
        this.centerView = centerView;
        if (centerView != null)
        {
            calculateMinLimitScalesByView(centerView);
        }
    }

    private void calculateMinLimitScalesByView(View mapView)
    {
        // A ViewBounds that reports no scale limit keeps the current limits. Example: a 1080x1920
        // view showing a 2160x1920 map gives ratio 0.5, scaleMin 0.45 and scaleMinLimit 0.25.
        if (!(mapView instanceof ViewBounds) || ((ViewBounds) mapView).isScaleLimited())
        {
            float ratio = calculateMinRatioOfView(mapView);
            scaleMin = ratio - 0.05f;
            scaleMinLimit = ratio - 0.25f;

            float totalScaled = getTotalScaled();

            // A scale already under the hard floor is raised to scaleMin about the origin, for
            // example from 0.2 by a factor of 2.25 to 0.45.
            if (totalScaled < scaleMinLimit)
            {
                matrix.postScale(
                        scaleMin / totalScaled,
                        scaleMin / totalScaled);
            }
        }
    }

    private float calculateMinRatioOfView(View view)
    {
        // requestLayout only schedules a pass, so the sizes read below come from the last measure;
        // a zero size gives Infinity under float division rather than an exception.
        view.requestLayout();
        float width;
        float height;

        if (view instanceof ViewBounds)
        {
            width = ((ViewBounds) view).getRealWidth();
            height = ((ViewBounds) view).getRealHeight();
        } else
        {
            width = view.getMeasuredWidth();
            height = view.getMeasuredHeight();
        }

        // The smaller of the two ratios is the largest scale at which the whole view fits in both
        // dimensions.
        return Math.min(
                getMeasuredWidth() / width,
                getMeasuredHeight() / height);
    }


    /**
     * Rebuilds the matrix from scratch so the view's center lands on this view's center. Without
     * needScaled, or for a view not reported visible, the previous scale is kept.
     */
    public void centralize(View view, boolean needScaled)
    {
        if (view != null)
        {
            float scale = getTotalScaled();
            matrix.reset();
            float[] bounds = new float[4];
            boolean isVisible = calculateDimensOfView(
                    view,
                    bounds);

            float view_w = bounds[0];
            float view_h = bounds[1];
            float view_x = bounds[2];
            float view_y = bounds[3];

            if (isVisible && needScaled)
            {
                // Fit scale, computed as in calculateMinRatioOfView.
                float ratio = Math.min(
                        getMeasuredWidth() / view_w,
                        getMeasuredHeight() / view_h);
                matrix.postScale(
                        ratio,
                        ratio);
            } else
            {
                matrix.postScale(
                        scale,
                        scale);
            }

            float view_centre_x;
            float view_centre_y;
            // An off-screen MapOffsets view centers its origin point instead of its middle.
            if (view instanceof MapOffsets && !((MapOffsets) view).isOnScreen())
            {
                view_centre_x = 0;
                view_centre_y = 0;
            } else
            {
                // With only a uniform scale in the matrix, mapRadius returns the scaled full width
                // and height; they are halved below.
                view_centre_x = matrix.mapRadius(view_w);
                view_centre_y = matrix.mapRadius(view_h);
            }

            float[] origin = {view_x, view_y};
            matrix.mapPoints(origin);
            float svx = origin[0];
            float svy = origin[1];
            float popup_centre_x = getWidth();
            float popup_centre_y = getHeight();

            // Example at scale 1 in a 1000-pixel-wide view: a 400-wide view at x 200 is shifted by
            // -200, then -200, then +500, so it spans 300 to 700 and is centered.
            this.matrix.postTranslate(
                    -svx,
                    -svy);
            this.matrix.postTranslate(
                    -view_centre_x / 2,
                    -view_centre_y / 2);
            this.matrix.postTranslate(
                    popup_centre_x / 2,
                    popup_centre_y / 2);

            // Only a redraw is requested; no boundary snap follows.
            invalidate();
        }
    }

    /**
     * Fills locations with width, height, x and y; views that are not ViewBounds report their
     * measured size at the origin and count as not visible.
     */
    private boolean calculateDimensOfView(View view, float[] locations)
    {
        view.requestLayout();
        float width;
        float height;
        boolean isMapOnScreen = false;

        float view_x = 0;
        float view_y = 0;
        if (view instanceof ViewBounds)
        {
            width = ((ViewBounds) view).getRealWidth();
            height = ((ViewBounds) view).getRealHeight();
            view_x = ((ViewBounds) view).getRealX();
            view_y = ((ViewBounds) view).getRealY();
            isMapOnScreen = ((ViewBounds) view).isVisible();
        } else
        {
            width = view.getMeasuredWidth();
            height = view.getMeasuredHeight();
        }

        locations[0] = width;
        locations[1] = height;
        locations[2] = view_x;
        locations[3] = view_y;

        return isMapOnScreen;
    }


    private void returnToBoundariesIfNecessary(boolean needAnimation)
    {
        if (centerView != null && boundariesActivated)
        {
            // The center view's rectangle in screen pixels; viewW and viewH below are half its
            // size.
            float[] bounds = {0, 0,
                    centerView.getMeasuredWidth(),
                    centerView.getMeasuredHeight()};
            matrix.mapPoints(bounds);

            float viewW = (bounds[2] - bounds[0]) / 2;
            float viewH = (bounds[3] - bounds[1]) / 2;

            float viewCenterX = getWidth() / 2.0f;
            float viewCenterY = getHeight() / 2.0f;

            float dx = 0;
            float dy = 0;

            // An edge is pulled back only if it passed both its margin and the centered position,
            // so content narrower than the screen gets centered and wider content gets its edge
            // moved to the margin. Example on a 1080-pixel screen: width 400 with left 600 moves
            // by -260 to 340, centered; width 2000 with left 50 moves by -40 to 10.
            if (bounds[0] > maxScreenBoundaryX && bounds[0] > viewCenterX - viewW)
            {
                dx = Math.max(maxScreenBoundaryX, viewCenterX - viewW) - bounds[0];

            } else if (bounds[2] < minScreenBoundaryX && bounds[2] < viewCenterX + viewW)
            {

                dx = Math.min(minScreenBoundaryX, viewCenterX + viewW) - bounds[2];
            }

            if (bounds[1] > maxScreenBoundaryY && bounds[1] > viewCenterY - viewH)
            {
                dy = Math.max(maxScreenBoundaryY, viewCenterY - viewH) - bounds[1];
            } else if (bounds[3] < minScreenBoundaryY && bounds[3] < viewCenterY + viewH)
            {
                dy = Math.min(minScreenBoundaryY, viewCenterY + viewH) - bounds[3];
            }

            if (dx != 0 || dy != 0)
            {
                // The scroll starts from the current origin and is applied frame by frame through
                // translateTo in dispatchDraw, so the countdown must cover its duration.
                scroller.startScroll(
                        (int) bounds[0],
                        (int) bounds[1],
                        Math.round(dx),
                        Math.round(dy));
                viewInvalidator.schedule(scroller.getDuration());
            }
        }
    }

    private void setBoundaries()
    {
        // Recomputed on each layout so the margins follow size changes.
        maxScreenBoundaryX = BOUNDARY_MARGIN;
        maxScreenBoundaryY = BOUNDARY_MARGIN;
        minScreenBoundaryX = getMeasuredWidth() - BOUNDARY_MARGIN;
        minScreenBoundaryY = getMeasuredHeight() - BOUNDARY_MARGIN;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        super.onLayout(changed, l, t, r, b);
        setBoundaries();
    }

    public void scaleTo(float scale, float focusX, float focusY)
    {
        float current = getTotalScaled();
        // Turns an absolute target into a relative factor; going from 2 to 3 gives a factor of
        // 1.5.
        float delta = scale / current;

        postScale(
                delta,
                delta,
                focusX,
                focusY);
    }

    @Override
    public float getTotalScaled()
    {
        // For a matrix of uniform scale s plus a translation, mapRadius(1000) is 1000 * s, so this
        // returns s.
        return matrix.mapRadius(1000) / 1000;
    }

    private boolean isInZoomBoundaries(float scale)
    {
        // Both ends are exclusive; before setCenterView the floor is 0, so any positive scale
        // passes.
        return scale > scaleMinLimit &&
                SCALE_MAX > scale;
    }

    public void returnToZoomBoundaries()
    {
        // Amounts passed to the zoomer are differences from the current scale: at 0.3 with
        // scaleMin 0.45 it animates by +0.15, pivoting on the last pinch focus.
        if (boundariesActivated)
        {
            float scale = getTotalScaled();

            if (scale > SCALE_MAX)
            {
                float diff = SCALE_MAX - scale;
                zoomer.startDefault(
                        diff,
                        zoomPreviousFocusX,
                        zoomPreviousFocusY);
                viewInvalidator.schedule(zoomer.getDuration());

            } else if (scale < scaleMin)
            {
                float diff = scaleMin - scale;
                zoomer.startDefault(
                        diff,
                        zoomPreviousFocusX,
                        zoomPreviousFocusY);
                viewInvalidator.schedule(zoomer.getDuration());
            }
        }
    }

    public boolean postScale(float sx, float sy, float px, float py)
    {
        boolean postScale = matrix.postScale(
                sx,
                sy,
                px,
                py);

        // Every scale step is followed by a boundary check, which may start a snap scroll.
        returnToBoundariesIfNecessary(true);

        return postScale;
    }

    public void translateTo(float tx, float ty)
    {
        // Moves the content origin to the absolute screen point (tx, ty): with the origin at (30,
        // 40), translateTo(100, 0) post-translates by (70, -40).
        float[] xy = {0, 0};
        matrix.mapPoints(xy);
        matrix.postTranslate(
                tx - xy[0],
                ty - xy[1]);
    }

    public void zoomFadeIn()
    {
        float x = getWidth() / 2.0f;
        float y = getHeight() / 2.0f;
        zoomFadeIn(
                x,
                y);
    }

    public void zoomFadeIn(float x, float y)
    {
        float current = getTotalScaled();
        float fadeIn = 0.5f;
        // Zooms in by 0.5, or only up to SCALE_MAX when that step would reach it.
        if (current + fadeIn < SCALE_MAX)
        {
            zoomer.startDefault(
                    fadeIn,
                    x,
                    y);
        } else
        {
            float toScale = SCALE_MAX - current;
            zoomer.startDefault(
                    toScale,
                    x,
                    y);
        }
        viewInvalidator.schedule(zoomer.getDuration());
    }

    public void zoomFadeOut()
    {
        float x = getWidth() / 2.0f;
        float y = getHeight() / 2.0f;
        zoomFadeOut(
                x,
                y);

    }

    public void zoomFadeOut(float x, float y)
    {
        float current = getTotalScaled();
        float fadeIn = 0.5f;
        // Steps down by 0.5 unless that would reach scaleMin; then the amount lands exactly on it,
        // for example -0.35 from 0.8 with scaleMin 0.45. Below scaleMin that amount is positive
        // and zooms in.
        if (current - fadeIn > scaleMin)
        {
            zoomer.startDefault(
                    -fadeIn,
                    x,
                    y);
        } else
        {
            float toScale = scaleMin - current;
            zoomer.startDefault(
                    toScale,
                    x,
                    y);
        }
        viewInvalidator.schedule(zoomer.getDuration());
    }

    private void invalidateWithTimer()
    {
        final long now = SystemClock.elapsedRealtime();
        // Gesture redraws are throttled to one per 17 ms; steps in between still change the
        // matrix.
        if (TimeUtils.hasElapsed(
                lastInvalidateTime,
                17L))
        {
            invalidate();
            lastInvalidateTime = now;
        }
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener
    {
        @Override
        public boolean onScale(ScaleGestureDetector detector)
        {
            // A step that would leave the zoom limits is skipped. Returning true still tells the
            // detector the factor was consumed, so rejected steps do not build up.
            if (isScaleActivated && isInZoomBoundaries(getTotalScaled() * detector.getScaleFactor()))
            {
                zoomPreviousFocusX = detector.getFocusX();
                zoomPreviousFocusY = detector.getFocusY();

                matrix.postScale(
                        detector.getScaleFactor(),
                        detector.getScaleFactor(),
                        detector.getFocusX(),
                        detector.getFocusY());
                invalidateWithTimer();
            }
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector)
        {
            super.onScaleEnd(detector);

            // The scale is restored first and the position second, each animated.
            returnToZoomBoundaries();
            returnToBoundariesIfNecessary(true);
        }

    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener
    {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
        {
            // distanceX and distanceY are the previous position minus the current one, so they are
            // negated to move the content with the finger.
            matrix.postTranslate(
                    -distanceX,
                    -distanceY);

            invalidateWithTimer();

            // Subclasses receive the raw screen-pixel distances, not content units.
            InteractiveView.this.onScroll(
                    distanceX,
                    distanceY);

            isScrolling = true;

            return true;
        }

        @Override
        public boolean onDown(MotionEvent e)
        {
            // A new touch stops any zoom or scroll animation where it is; returning true is what
            // lets the detector go on to report scrolls and flings.
            zoomer.setFinished(true);
            scroller.forceFinished(true);
            isFlinging = false;
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
        {
            if (isFlingActivated && centerView != null && !isScaling)
            {

                float[] bounds = {0, 0,
                        centerView.getMeasuredWidth(),
                        centerView.getMeasuredHeight()};

                matrix.mapPoints(bounds);

                float view_w = bounds[2] - bounds[0];
                float view_h = bounds[3] - bounds[1];

                float viewCenterX = getWidth() / 2.0f;
                float viewCenterY = getHeight() / 2.0f;

                // The fling's end position for the left edge is clamped so the right edge ends at
                // or past the right margin and the left edge at or before the left margin, or at
                // the centered position when that lies further out. On a 1080-pixel screen, width
                // 2000 gives the range -930 to 10, and width 400 fixes it at 340, centered.
                int minValueToSnapX = (int) Math.min(minScreenBoundaryX - view_w,
                        viewCenterX - view_w / 2);
                int maxValueToSnapX = (int) Math.max(maxScreenBoundaryX,
                        viewCenterX - view_w / 2);
                int minValueToSnapY = (int) Math.min(minScreenBoundaryY - view_h,
                        viewCenterY - view_h / 2);
                int maxValueToSnapY = (int) Math.max(maxScreenBoundaryY,
                        viewCenterY - view_h / 2);

                scroller.fling(
                        (int) bounds[0],
                        (int) bounds[1],
                        (int) velocityX,
                        (int) velocityY,
                        minValueToSnapX,
                        maxValueToSnapX,
                        minValueToSnapY,
                        maxValueToSnapY);
                // When the countdown ends, ViewInvalidator clears isFlinging and runs the boundary
                // snap.
                viewInvalidator.schedule(scroller.getDuration());
                isFlinging = true;
            }
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e)
        {
            // This fires only once a double tap is ruled out, so a double tap zooms without also
            // clicking.
            float[] values = {e.getX(), e.getY()};
            mapInv(values);
            onPointClick(new PointF(values[0], values[1]));
            return true;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e)
        {
            // the down, moves and up of the second tap all come here: zoom once, at the up
            if (e.getAction() == MotionEvent.ACTION_UP)
            {
                zoomFadeIn(
                        e.getX(),
                        e.getY());
            }

            return true;
        }

        @Override
        public void onLongPress(MotionEvent e)
        {
            super.onLongPress(e);
            float[] values = {e.getX(), e.getY()};
            // The press point is reported in content coordinates, as for taps.
            mapInv(values);
            InteractiveView.this.onLongPress(new PointF(values[0], values[1]));
        }
    }

    /**
     * Countdown of milliseconds left on running animations: each run subtracts one 17 ms frame,
     * redraws and reposts itself. At zero it redraws once more and, if a fling was running, clears
     * the flag and starts the boundary snap. Runs happen on the UI thread through post, while the
     * counter itself is atomic.
     */
    class ViewInvalidator implements Runnable
    {
        //time remaining on animation
        private final AtomicLong remaining = new AtomicLong();

        public ViewInvalidator()
        {
            super();
        }

        @Override
        public void run()
        {
            if (remaining.get() > 0)
            {
                remaining.set(Math.max(
                        remaining.get() - 17,
                        0));
                schedule(Math.max(
                        remaining.get() - 17,
                        0));

                invalidate();
                postDelayed(
                        this,
                        17);
            } else
            {
                InteractiveView.this.invalidate();

                if (isFlinging)
                {
                    isFlinging = false;
                    returnToBoundariesIfNecessary(true);
                }
            }
        }

        /**
         * Raises the remaining time to at least the given value. May cause the {@link Runnable}
         * to be posted.
         *
         * @param timeRemaining minimum time remaining on the counter
         */
        public void schedule(long timeRemaining)
        {
            if (remaining.compareAndSet(
                    0,
                    timeRemaining))
            {
                // Not running yet: start invalidating, in place of a run still posted by the last countdown
                removeCallbacks(this);
                post(this);
            } else
            {
                // Already running: keep the longer of the two remaining times
                synchronized (this)
                {
                    // Example: with 100 ms left, schedule(250) raises the counter to 250, while
                    // schedule(50) keeps it at 100.
                    remaining.set(Math.max(
                            timeRemaining,
                            remaining.get()));
                }
            }
        }
    }

    /**
     * Receives the tapped point in content coordinates, mapped through the inverse matrix.
     */
    public abstract void onPointClick(PointF center);

    public abstract void onLongPress(PointF center);

    /**
     * Receives drag distances in screen pixels, positive when the finger moves left or up.
     */
    public abstract void onScroll(float horizontalDelta, float verticalDelta);

    /**
     * Turns off both the pan snap-back and the zoom snap-back; pinch steps are still limited by
     * isInZoomBoundaries.
     */
    public void setBoundariesActivated(boolean boundariesActivated)
    {
        this.boundariesActivated = boundariesActivated;
    }

    /**
     * Stops only pinch zoom; double tap and zoomFadeIn still change the scale.
     */
    public void setScaleActivated(boolean scaleActivated)
    {
        isScaleActivated = scaleActivated;
    }

    /**
     * Stops only flings; drags still pan the content.
     */
    public void setFlingActivated(boolean flingActivated)
    {
        isFlingActivated = flingActivated;
    }
}

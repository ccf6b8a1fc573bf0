/*
 * Renders a retail map held as an SVG object, recolours its store and hallway elements, highlights
 * a tapped store, and draws rotated store name labels when zoomed in. Style setters rewrite fill
 * attributes on the SVG elements and then re-render the cached map picture, and setMap reapplies
 * any colours already set, so colours and map can be set in either order. A tap finds the SVG
 * element under the point, matches it against the store list by SVG id and current map id, and
 * renders a separate highlighted picture of that element. onDraw paints the map, then the
 * highlight, then labels above a scale of 0.55, skipping labels outside the parent's bounds.
 */
package com.nornera.android.resources.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.PictureDrawable;
import android.view.View;

import com.nornera.android.models.MapSvgObject;
import com.nornera.android.models.RetailMap;
import com.nornera.android.models.Store;
import com.nornera.android.adclick.Preconditions;
import com.nornera.android.adclick.MapOffsets;
import com.nornera.android.adclick.Marker;
import com.nornera.android.adclick.PointUtils;
import com.nornera.android.adclick.ViewBounds;
import com.nornera.android.adclick.XmlElement;

import java.util.List;

/**
 * Draws a {@link com.nornera.android.models.RetailMap} from its SVG representation,
 * highlighting the selected store and labelling the stores with their names.
 */
public class MapImageView extends View implements ViewBounds, MapOffsets, ScalableView {

    /**
     * Parsed SVG that is recoloured and rendered; null before setMap and after detachMap, so most
     * methods check it first.
     */
    private MapSvgObject svgMap;

    private RetailMap retailMap;

    /**
     * Only entries whose retail map id equals the current map's id are selected or labelled.
     */
    private List<Store> stores;

    private Store selectedStore;

    /**
     * Cached picture of the whole map, replaced by refreshMapDrawable whenever the map or a colour
     * changes.
     */
    private PictureDrawable mapDrawable;

    /**
     * Picture of only the selected store's element with the highlight fill, drawn over
     * mapDrawable.
     */
    private PictureDrawable selectedStoreDrawable;

    // region Style Properties

    private String highlightColor = "#E59933";

    /**
     * Hex fill for every store element; null keeps the fills from the SVG.
     */
    private String storesColor;

    /**
     * Hex fill set recursively on the hallway element; null leaves the hallway as parsed.
     */
    private String hallColor;

    private final Paint textPaint = new Paint();

    // endregion

    private float scale;

    /**
     * Scale-only matrix rebuilt by handleScale whenever scale changes.
     */
    private final Matrix scaleMatrix = new Matrix();

    /**
     * Centre alignment makes the x passed to drawText the horizontal middle of each label.
     */
    public MapImageView(Context ctx) {
        super(ctx);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);
    }

    /**
     * Colours set before any map existed are applied here, and a forced re-render is requested
     * only when one of them changed the SVG's fills.
     */
    public void setMap(RetailMap map, MapSvgObject svgMap) {
        this.retailMap = map;
        this.svgMap = svgMap;

        if (this.storesColor != null) {
            applyStoresColor();
        }

        if (this.hallColor != null) {
            applyHallColor();
        }

        refreshMapDrawable(this.hallColor != null || this.storesColor != null);

        // Needed because onMeasure sizes the view from the SVG's width and height.
        requestLayout();
    }

    public void setStores(List<Store> stores) {
        this.stores = stores;
    }

    public float getScale() {
        return this.scale;
    }

    /**
     * Updates the scale only on change and always returns false; the scale gates labels in onDraw
     * and label truncation in drawStoreLabel.
     */
    @Override
    public boolean handleScale(float scale) {
        if (this.scale != scale) {
            this.scale = scale;
            scaleMatrix.reset();
            scaleMatrix.setScale(this.scale, this.scale);
        }
        return false;
    }

    // region Style

    public void setTextColor(int color) {
        this.textPaint.setColor(color);
    }

    /**
     * Takes effect at the next selection, since the current highlight picture is not re-rendered.
     */
    public void setHighlightColor(int color) {
        this.highlightColor = PointUtils.toHexColor(color);
    }

    public void setStoresColor(int color) {
        String newColor = PointUtils.toHexColor(color);
        // An unchanged colour string skips the recolour and re-render.
        if (!newColor.equals(this.storesColor)) {
            this.storesColor = newColor;
            applyStoresColor();
            refreshMapDrawable(true);
        }
    }

    /**
     * Overwrites the fill of each element from getStores; does nothing without a map.
     */
    private void applyStoresColor() {
        if (this.svgMap != null) {
            List<XmlElement> elements = this.svgMap.getStores();
            for (XmlElement e : elements) {
                e.putAttribute("fill", storesColor);
            }
        }
    }

    public void setHallColor(int color) {
        String newColor = PointUtils.toHexColor(color);
        if (!newColor.equals(this.hallColor)) {
            this.hallColor = newColor;
            applyHallColor();
            refreshMapDrawable(true);
        }
    }

    /**
     * Sets the fill on the hallway element and its descendants; does nothing without a map.
     */
    private void applyHallColor() {
        if (this.svgMap != null) {
            XmlElement hall = this.svgMap.getHallway();
            hall.setAttributeRecursively("fill", this.hallColor);
        }
    }

    private void refreshMapDrawable(boolean forceNewRender) {
        if (this.svgMap == null) {
            return;
        }
        // Called after fills change, with forceNewRender true, so the picture reflects the new
        // attributes.
        this.mapDrawable = this.svgMap.renderDrawable(forceNewRender);
        invalidate();
    }

    // endregion

    // region Interactivity

    public void onTap(PointF point) {
        selectStoreAt(point);
    }

    /**
     * A missing element, store list or map clears the selection.
     */
    private void selectStoreAt(PointF point) {
        XmlElement store = this.svgMap == null ? null : this.svgMap.getElementAt(point);
        if (store == null || this.stores == null || retailMap == null) {
            resetSelection();
            invalidate();
            return;
        }

        String storeId = store.getId();
        // Tapping the store already selected on this map returns without re-rendering.
        if (selectedStore != null
                && selectedStore.getRetailMapId().equals(retailMap.getId())
                && selectedStore.getSvgId().equals(storeId)) {
            return;
        }

        Store selected = null;
        for (Store s : this.stores) {
            if (s.getSvgId().equals(storeId)
                    && s.getRetailMapId().equals(retailMap.getId())) {
                selected = s;
                break;
            }
        }

        // The old selection is cleared before checking the match, so tapping an element with no
        // matching store leaves nothing selected.
        clearSelection();

        if (selected == null) {
            return;
        }

        selectedStore = selected;
        // The fill is set to the highlight only while this element is rendered; the value put
        // returns is restored afterwards, or the attribute removed when it was null, so later
        // full-map renders keep the normal colour.
        String fill = store.getAttributes().put("fill", highlightColor);
        selectedStoreDrawable = this.svgMap.renderElement(store.getId());
        if (fill == null) {
            store.getAttributes().remove("fill");
        } else {
            store.putAttribute("fill", fill);
        }
        invalidate();
    }

    public void clearSelection() {
        resetSelection();
        invalidate();
    }

    /**
     * Clears state without invalidating, letting callers decide when to redraw.
     */
    private void resetSelection() {
        selectedStore = null;
        selectedStoreDrawable = null;
    }

    // endregion

    // region Clean up resources

    public void detachMap() {
        // Only drops the SVG reference; the cached pictures stay until replaced or cleared.
        this.svgMap = null;
    }

    public Marker getMap() {
        // Exposes the SVG object through the Marker type; null before setMap or after detachMap.
        return svgMap;
    }

    // endregion

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Drawing order matters: the highlight must follow the map to cover the store's normal
        // fill, and labels come last to sit on top.
        if (mapDrawable != null) {
            canvas.drawPicture(mapDrawable.getPicture());
        }

        // The highlight is drawn only while the selected store belongs to the current map.
        if (selectedStoreDrawable != null && selectedStore != null
                && selectedStore.getRetailMapId().equals(retailMap.getId())) {
            canvas.drawPicture(selectedStoreDrawable.getPicture());
        }

        if (this.scale > 0.55f) {
            drawStoreLabels(canvas);
        }
    }

    private void drawStoreLabels(Canvas canvas) {

        // Parent limits and density are computed once, on the first store that has a name and
        // belongs to this map, so nothing is measured when none qualifies.
        if (this.stores != null && retailMap != null) {
            float[] parentLimits = null;
            float density = 1;

            for (Store store : stores) {

                if (Preconditions.isEmpty(store.getName())
                        || Preconditions.isEmpty(store.getRetailMapId())
                        || !store.getRetailMapId().equals(retailMap.getId())) {
                    continue;
                }

                if (parentLimits == null) {
                    parentLimits = getParentLimits();
                    density = getContext().getResources().getDisplayMetrics().density;
                }

                // Visibility is judged by the label anchor alone, so a label partly outside the
                // limits is still drawn.
                if (!isStoreVisible(store, parentLimits[0], parentLimits[1], parentLimits[2], parentLimits[3])) {
                    continue;
                }

                drawStoreLabel(canvas, store, density);
            }
        }
    }

    /**
     * Starts at the text rect height capped at 48 px; if the text plus 20% width and 10% height
     * padding does not fit, resizes or truncates it.
     */
    private void drawStoreLabel(Canvas canvas, Store store, float density) {
        final String storeName = store.getName();
        final Rect textBounds = new Rect();
        final float MAX_TEXT_PIXELS = 48.0f;
        final int minTextSizePixel = 16;
        final int minCharsShowing = 2;

        float textSize = Math.min(store.getTextRectHeight(), MAX_TEXT_PIXELS);

        this.textPaint.setTextSize(textSize);
        this.textPaint.getTextBounds(storeName, 0, storeName.length(), textBounds);

        float PADDING_X_PERCENT = 0.20f;
        float PADDING_Y_PERCENT = 0.10f;

        float paddingX = store.getTextRectWidth() * PADDING_X_PERCENT;
        float paddingY = store.getTextRectHeight() * PADDING_Y_PERCENT;

        float textWidth;
        float textHeight;
        float finalScale;
        String resultText = storeName;

        if (!fitsInRect(textBounds, store.getTextRectWidth(), store.getTextRectHeight(), paddingX, paddingY)) {
            textWidth = textBounds.right - textBounds.left;
            textHeight = textBounds.bottom - textBounds.top;

            // New text size is the current size times the ratio of usable space to measured
            // extent, taking the tighter axis. Example: size 40, text 200×30, rect 100×40 gives
            // min(40·80/200, 40·36/30) = min(16, 48) = 16.
            finalScale = Math.min(textPaint.getTextSize() * (store.getTextRectWidth() - paddingX) / textWidth,
                    textPaint.getTextSize() * (store.getTextRectHeight() - paddingY) / textHeight);

            //check if it is possible to draw the text
            if (finalScale < minTextSizePixel) {
                // Below a 16 px fit the label is dropped at scales under 1.1; at 1.1 or more it is
                // drawn truncated at 16 px.
                if (scale < 1.1f) {
                    //skip text if too small on default camera
                    return;
                }
                //change text size to the minimum text size
                textPaint.setTextSize(minTextSizePixel);
                textPaint.getTextBounds(storeName, 0, storeName.length(), textBounds);
                //calculates how many characters would fit inside text rect
                textWidth = textBounds.right - textBounds.left;
                textHeight = textBounds.bottom - textBounds.top;
                // Estimates characters per rect assuming an even character width: a 20-character
                // name measuring 150 px at 16 px in a 60 px wide rect fits 20·60/150 = 8.
                int numberOfMinCharactersPerRectWidth = (int) (storeName.length() * store.getTextRectWidth() / textWidth);
                int numberOfMinCharactersPerRectHeight = (int) (storeName.length() * store.getTextRectHeight() / textHeight);
                int maxCharacters = Math.min(numberOfMinCharactersPerRectWidth, numberOfMinCharactersPerRectHeight);
                //remove two characters for the trimming and build the string
                maxCharacters = Math.max(Math.min(storeName.length(), maxCharacters), minCharsShowing) - 2;
                resultText = storeName.substring(0, maxCharacters) + "\u2026";
            } else {
                //update text size and continue drawing
                textPaint.setTextSize(finalScale);
            }
        }

        canvas.save();

        // Re-measured so the height matches the final size and text; adding half of it to the
        // anchor y puts the text roughly centred vertically.
        textPaint.getTextBounds(resultText, 0, resultText.length(), textBounds);
        textHeight = textBounds.bottom - textBounds.top;
        // Converts the rect angle from radians to degrees for Canvas.rotate, e.g. π/2 becomes 90.
        double angle = store.getTextRectAngle() * 180 / Math.PI;
        //rotate canvas to rotate the text inside the canvas
        canvas.rotate((float) angle, store.getTextRectX(), store.getTextRectY());
        canvas.drawText(resultText, store.getTextRectX(), store.getTextRectY() + textHeight / 2.0f, this.textPaint);

        // Restoring undoes the rotation so the next label starts from an unrotated canvas.
        canvas.restore();
    }

    @SuppressLint("NewApi")
    private float[] getParentLimits() {
        Matrix invertMatrix = new Matrix(this.getMatrix());
        invertMatrix.invert(invertMatrix);
        View parentView = (View) this.getParent();

        final int EXTRA_LIMIT_SIZE = 100;

        float[] parentSize = {parentView.getWidth() + EXTRA_LIMIT_SIZE, parentView.getHeight() + EXTRA_LIMIT_SIZE};
        float[] imageViewSize = {-EXTRA_LIMIT_SIZE, -EXTRA_LIMIT_SIZE};

        invertMatrix.mapPoints(imageViewSize);
        invertMatrix.mapPoints(parentSize);

        return new float[]{imageViewSize[0], imageViewSize[1], parentSize[0], parentSize[1]};
    }

    /**
     * Looks up the store without changing the selection, via findStoreName rather than
     * getElementAt; returns null when there is no map, store list, id or match.
     */
    public Store findStoreAt(PointF point) {
        if (svgMap != null && this.stores != null) {
            String svgId = this.svgMap.findStoreName(point);

            if (svgId != null) {
                for (Store store : this.stores) {
                    if (store.getRetailMapId().equals(retailMap.getId())
                            && svgId.equals(store.getSvgId())) {
                        return store;
                    }
                }
            }
        }
        return null;
    }

    private boolean fitsInRect(Rect bounds, float width, float height, float paddingX, float paddingY) {
        float textWidth = bounds.right - bounds.left;
        float textHeight = bounds.bottom - bounds.top;
        // Padding is added to the text extent and both axes must fit.
        return textWidth + paddingX <= width && textHeight + paddingY <= height;
    }

    private boolean isStoreVisible(Store store, float minX, float minY, float maxX, float maxY) {
        float storeRectCenterX = store.getTextRectX();
        float storeRectCenterY = store.getTextRectY();
        // Strict comparisons, so an anchor exactly on a limit counts as hidden.
        return storeRectCenterX > minX && storeRectCenterX < maxX
                && storeRectCenterY > minY && storeRectCenterY < maxY;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a map the measure specs are ignored and the view takes the SVG's size, truncated to
        // whole pixels.
        if (this.svgMap != null) {
            setMeasuredDimension((int) svgMap.getWidth(), (int) svgMap.getHeight());
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public float getRealWidth() {
        // This and getRealHeight, getRealX and getRealY report the floor size and translation from
        // the SVG, or 0 without a map.
        return svgMap != null ? this.svgMap.getFloorWidth() : 0;
    }

    @Override
    public float getRealHeight() {
        return svgMap != null ? this.svgMap.getFloorHeight() : 0;
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public float getRealX() {
        return svgMap != null ? this.svgMap.getFloorTranslationX() : 0;
    }

    @Override
    public float getRealY() {
        return svgMap != null ? this.svgMap.getFloorTranslationY() : 0;
    }

    /**
     * Map position and offsets are fixed at zero, and isVisible, isOnScreen and isScaleLimited
     * return true whatever the state.
     */
    @Override
    public float getXOnMap() {
        return 0;
    }

    @Override
    public float getYOnMap() {
        return 0;
    }

    @Override
    public float getXOffset() {
        return 0;
    }

    @Override
    public float getYOffset() {
        return 0;
    }

    @Override
    public boolean isOnScreen() {
        return true;
    }

    @Override
    public boolean isScaleLimited() {
        return true;
    }
}

package com.nornera.android.maps.views;

import android.content.Context;
import android.graphics.PointF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.nornera.android.R;
import com.nornera.android.exception.RetailMapImageInvalidException;
import com.nornera.android.log.Logger;
import com.nornera.android.maps.MapViewController;
import com.nornera.android.maps.MapViewLoadListener;
import com.nornera.android.models.Location;
import com.nornera.android.models.MapSvgObject;
import com.nornera.android.models.Retail;
import com.nornera.android.models.RetailMap;
import com.nornera.android.models.Store;
import com.nornera.android.adclick.GraphPoint;
import com.nornera.android.adclick.Preconditions;
import com.nornera.android.adclick.RouteGraph;
import com.nornera.android.resources.ui.views.InteractiveView;
import com.nornera.android.resources.ui.views.MapImageView;

import java.util.List;

/**
 * View that loads an indoor map and displays stores.
 * See {@link #setRetail(Retail)} to learn more how you can load a retail map.
 */
public class IndoorMapView extends InteractiveView
{
    static final String TAG = Logger.getTag(IndoorMapView.class);
    private static final String MAIN_THREAD_VALIDATION_TAG = "IndoorMapView data change error";
    /**
     * Minimum interval in milliseconds between two handled location updates,
     * roughly one frame at 60 frames per second.
     */
    private static final long PERIOD_FOR_60_FPS = 16L;
    private MapViewController mManager;
    private MapImageView mMapImageView;
    private RouteView mRouteView;
    private StoreInfoView mBalloonView;
    private ActionPanelView mCloseRouteView;
    private OnStoreClickListener mStoresListener;
    private UserPositionView mUserPositionView;

    private int mBalloonLayoutResId;
    private int mDifferentFloorsErrorStringId;
    private int mRouteNotAvailableErrorStringId;
    private int mCloseRouteLayoutResId;

    private int mCloseRouteGravity;
    private int mCloseRouteXOffset;
    private int mCloseRouteYOffset;

    private ViewState mState;
    private Options mOptions;
    private Store mClickedStore;
    private boolean mIsTrackUserEnabled;
    private RetailMap mRetailMap;
    /**
     * elapsedRealtime() value of the last accepted location. It starts at 0.
     */
    private long mLastValidUserLocationReceivedTimestamp;
    /**
     * Kept so that route views created later get the same graph.
     */
    private RouteGraph<GraphPoint> mGraph;

    public IndoorMapView(Context context)
    {
        super(context);
        init(context);
    }

    public IndoorMapView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public IndoorMapView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context)
    {
        // In the layout editor nothing is built, and the controller and map image stay null.
        if (!isInEditMode()) {
            // By default the svg image view will
            // be displayable by software only
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                setLayerType(LAYER_TYPE_SOFTWARE, null);
            }

            setBalloonLayoutResId(R.layout.ilm_balloon);
            setCloseRouteLayout(R.layout.ilm_close_route);
            setDifferentFloorsErrorStringId(R.string.ilm_error_different_floors);
            setRouteNotAvailableErrorStringId(R.string.ilm_error_graph_not_found);

            mOptions = Options.defaultOptions();
            mState = ViewState.EMPTY;
            mManager = new MapViewController(this);
            mMapImageView = new MapImageView(context);
            // Default placement for the close-route panel. setCloseRouteGravity can change it
            // until the panel is first built.
            mCloseRouteGravity = Gravity.FILL_VERTICAL;
            addView(mMapImageView);
        }
    }

    /**
     * Provide options for the map before loading it.
     * @param options to be used with this map
     * @throws UnsupportedOperationException if map is already loaded
     */
    public void setOptions(Options options)
    {
        // Options are fixed once a map is loaded. clear() returns the state to EMPTY, which allows
        // them to be set again.
        if (mState != ViewState.EMPTY) {
            throw new UnsupportedOperationException("You can not change the map options after loading it");
        }

        mOptions = options;
        // Zoom and drag take effect here. The route, interaction and position flags are read each
        // time they are used.
        setScaleActivated(options.zoomEnabled);
        setFlingActivated(options.translationEnabled);
    }

    /**
     * Tries to find and load the specified retail map for the user position. {@link #setUserLocation(Location)}
     * @param retail to find the closest map to user position
     */
    public void setRetail(Retail retail)
    {
        setRetail(retail, null);
    }

    /**
     * Tries to find and load the specified retail map for the user position. {@link #setUserLocation(Location)}
     * @param retail to find the closest map to user position
     * @param listener listener that will be called when the retail map has been loaded or
     *                 loading fails.
     */
    public void setRetail(Retail retail, MapViewLoadListener listener)
    {
        // Loading must start on the main thread because it changes child views.
        Preconditions.checkMainThread(MAIN_THREAD_VALIDATION_TAG);
        mManager.loadRetail(retail, listener);
    }

    /**
     * Tries to find and load the specified retail map for the user position. {@link #setUserLocation(Location)}
     * @param retailId to find the closest map to user position. Can be any retail id (its floor will not be considered).
     * @param listener listener that will be called when the retail map has been loaded or
     *                 loading fails.
     *
     */
    public void setRetailById(String retailId, MapViewLoadListener listener)
    {
        // Only the id is set, so the map is chosen by the user position and not by a floor of this
        // retail.
        Retail retail = new Retail();
        retail.setId(retailId);
        mManager.loadRetail(retail, listener);
    }

    /**
     * Loads the specified retail map.
     * @param retailMap to be loaded
     *
     * @see #setRetail(Retail)
     */
    public void setRetailMap(RetailMap retailMap)
    {
        mManager.setRetailMap(retailMap);
    }

    /**
     * If it is possible it will load the next floor map and the stores available for that floor.
     * The map will be made available by {@link com.nornera.android.maps.MapViewLoadListener}.
     * Requires the retail to be already set before changing the floor.
     * @see #setRetail
     * @see #setRetailMap
     */
    public void setNextFloor()
    {
        Preconditions.checkMainThread(MAIN_THREAD_VALIDATION_TAG);
        mManager.showNextFloor();
    }

    /**
     * If it is possible it will load the previous floor map and the stores available for that floor.
     * The map will be made available by {@link com.nornera.android.maps.MapViewLoadListener}.
     * Requires the retail to be already set before changing the floor.
     * @see #setRetail
     * @see #setRetailMap
     */
    public void setPreviousFloor()
    {
        Preconditions.checkMainThread(MAIN_THREAD_VALIDATION_TAG);
        mManager.showPreviousFloor();
    }

    /**
     * @return true if the current floor map is not the last one
     */
    public boolean hasNextFloor()
    {
        return mManager.hasNextFloor();
    }

    /**
     * @return true if the current floor map is not the first one
     */
    public boolean hasPreviousFloor()
    {
        return mManager.hasPreviousFloor();
    }

    /**
     * @return true if the retail has been set
     */
    public boolean isRetailLoaded()
    {
        return mManager.hasRetail();
    }

    /**
     * @return true if the retail map has been set
     * @see #loadRetailMap(RetailMap, MapSvgObject)
     */
    public boolean hasRetailMapLoaded()
    {
        return mRetailMap != null;
    }

    /**
     * Displays the specified retail map
     * @param retailMap to be loaded
     * @throws RetailMapImageInvalidException if the retail map or its svg objects are missing
     */
    public void loadRetailMap(RetailMap retailMap, MapSvgObject mapSvgObject) throws RetailMapImageInvalidException
    {
        if (retailMap == null || mapSvgObject == null)
        {
            throw new RetailMapImageInvalidException("The RetailMap either does not possess a bitmap or it is recycled");
        }
        // Hidden while children are swapped and shown again once the new map is centered.
        setVisibility(INVISIBLE);
        // The current state is kept across floor reloads, so a route in progress stays NAVIGATING.
        // Only EMPTY becomes LOADED. The state is written at the end, after all children are
        // rebuilt.
        ViewState state = mState;
        if (mState == ViewState.EMPTY) {
            // Replace the empty state to loaded
            state = ViewState.LOADED;
        }

        // Every child is detached before being added again, because a view that still has a parent
        // cannot be added. The add order sets the stacking: map image at the bottom, then route,
        // balloon and user pin. The close-route panel is never detached here, so it keeps its
        // place.
        unattachChildren();
        if (mMapImageView.getMap() != null)
        {
            mMapImageView.detachMap();
        }

        mMapImageView.setMap(retailMap, mapSvgObject);
        addView(mMapImageView);

        if (mOptions.routeEnabled)
        {
            if (mRouteView == null) {
                mRouteView = new RouteView(getContext());
                // The graph is handed over when the view is created. setGraph() updates it
                // afterwards.
                mRouteView.setPointSource(mGraph);
            }
            mRouteView.setMap(retailMap, mapSvgObject);
            addView(mRouteView);

            if (mCloseRouteView != null) {
                // Ensure that CloseRoute view is on the top
                bringChildToFront(mCloseRouteView);
            }
        }
        // The existing balloon is put back only when the selected store belongs to this map. It is
        // not rebuilt.
        if (mOptions.userInteractionEnabled &&  mClickedStore != null && mClickedStore.getRetailMapId().equals(retailMap.getId())) {
            addView(mBalloonView);
        }
        if (mOptions.userPositionEnabled) {
            if (mUserPositionView == null) {
                mUserPositionView = new UserPositionView(getContext());
            }
            Location userLocation = mUserPositionView.getLocation();
            // The pin view survives reloads. It is added back only if its last location is on this
            // map's floor.
            if (userLocation != null && userLocation.getFloor().intValue() == retailMap.getFloor()) {
                addView(mUserPositionView);
            }
        }

        setCenterView(mMapImageView);
        centralize(mMapImageView, false);
        setVisibility(VISIBLE);
        // Every map load stops following the user until tracking is enabled again.
        mIsTrackUserEnabled = false;
        mState = state;
        mRetailMap = retailMap;
        invalidate();
    }

    public void setOnMapViewLoadListener(MapViewLoadListener listener)
    {
        mManager.setListener(listener);
    }

    /**
     * Sets a listener indicating user interaction
     * @param listener notified when the user selects a store
     */
    public void setOnStoreClickListener(OnStoreClickListener listener)
    {
        mStoresListener = listener;
    }

    private void unattachChildren()
    {
        // Only views that currently have a parent are removed. The close-route panel stays
        // attached.
        setCenterView(null);
        if (mMapImageView != null && mMapImageView.getParent() != null) { removeView(mMapImageView); }
        if (mUserPositionView != null && mUserPositionView.getParent() != null) { removeView(mUserPositionView); }
        if (mRouteView != null && mRouteView.getParent() != null) { removeView(mRouteView); }
        if (mBalloonView != null && mBalloonView.getParent() != null) { removeView(mBalloonView); }
    }

    /**
     * Detach the map image and free memory.
     */
    public void clear()
    {
        // The controller is destroyed first. The map image is then removed and its map detached to
        // free memory.
        mManager.destroy();
        unattachChildren();
        if (mMapImageView != null && mMapImageView.getMap() != null)
        {
            mMapImageView.detachMap();
        }
        mRetailMap = null;
        mState = ViewState.EMPTY;
    }

    /**
     * Display the user location on the indoor map. The user position is only shown when
     * the loaded retail map matches this location floor.
     *
     * @param location user location
     */
    public void setUserLocation(Location location)
    {
        // Locations outside the retail return before the throttle, so they never use up the
        // one-per-frame slot.
        if (!mManager.isLocationInRetail(location)) {
            return;
        }

        // Throttle updates to about one per frame
        long currentTimestamp = SystemClock.elapsedRealtime();
        // Accepts an update only when more than 16 ms have passed since the last accepted one.
        // With the last at 1000 ms, an update at 1016 ms is dropped and one at 1017 ms is kept.
        // Dropped updates leave the timestamp where it was.
        if (currentTimestamp <= mLastValidUserLocationReceivedTimestamp + PERIOD_FOR_60_FPS) {
            return;
        }
        // Ok. It seems to be a valid location.
        mLastValidUserLocationReceivedTimestamp = currentTimestamp;

        if (mOptions.userPositionEnabled) {
            if (mUserPositionView == null) {
                mUserPositionView = new UserPositionView(getContext());
            }

            // The pin is shown only when the location's floor equals the shown map's floor. A null
            // location or no loaded map takes the pin off the view, but the location is still
            // stored at the next step.
            boolean shouldAddUserPositionView = (location != null && mRetailMap != null && location.getFloor().intValue() == mRetailMap.getFloor());

            if (mUserPositionView.getParent() == null) {
                if (shouldAddUserPositionView) {
                    addView(mUserPositionView);
                }
            } else {
                if (!shouldAddUserPositionView) {
                    removeView(mUserPositionView);
                }
            }

            mUserPositionView.setLocation(location);
        }

        if (mOptions.routeEnabled && location != null) {
            // The drawn route only follows the user while navigating or at the goal. In LOADED and
            // EMPTY the location only moves the pin.
            if (mState == ViewState.NAVIGATING || mState == ViewState.GOAL_IS_REACHED) {
                int routePointsLeft = mRouteView.updateRoute(location.getPoint(), mManager.getMapByFloor(location.getFloor()));

                // Between one and five remaining route points counts as reaching the goal. Six or
                // more puts the state back to NAVIGATING, even from GOAL_IS_REACHED. Zero matches
                // neither branch and leaves the state as it is.
                boolean isGoalReached = routePointsLeft > 0 && routePointsLeft <= 5;
                if (isGoalReached) {
                    onGoalIsReached();
                } else {
                    if (routePointsLeft > 5) {
                        mCloseRouteView.setMessageMode(false);
                        mState = ViewState.NAVIGATING;
                    }
                }

                // While tracking, each accepted location centers the map on the pin without
                // animation.
                if (mIsTrackUserEnabled) {
                    // Focus on user position
                    centralize(mUserPositionView, false);
                }
            }
        }
        invalidate();
    }

    /**
     * Focus the center of the map on the user location
     */
    public void focusOnUserPosition()
    {
        centralize(mUserPositionView, false);
    }

    @Override
    public void onLongPress(PointF pointF)
    {
    }

    @Override
    public void onPointClick(PointF point)
    {
        if (mOptions.isUserInteractionEnabled())
        {
            switch (mState)
            {
            case EMPTY:
                break;
            case LOADED:
            case NAVIGATING:
            case GOAL_IS_REACHED:
                Store store = mMapImageView.findStoreAt(point);
                if (store != null)
                {
                    onStoreSelected(store);
                } else {
                    dismissBalloon();
                }
                break;
            default:
                break;
            }
        }
    }

    public void onStoreSelected(Store store)
    {
        // Ensure that the map has loaded and that the store is in the map
        if (!store.equals(mClickedStore) && mRetailMap != null && mRetailMap.getId().equals(store.getRetailMapId())) {
            if (mStoresListener != null)
            {
                mStoresListener.onStoreClick(store);
            }
            showBalloonOnStore(store);
        }
    }

    private void showBalloonOnStore(final Store store)
    {
        // A layout id of 0 turns balloons off. The store is then never recorded as selected.
        if (mBalloonLayoutResId != 0)
        {
            // remove previous view
            dismissBalloon();

            mBalloonView = new StoreInfoView(getContext(), store, mBalloonLayoutResId);
            mBalloonView.setContainerClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    onTraceRouteClick(store);
                }
            });
            // By default the size will be wrap_content x wrap_content
            addView(mBalloonView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

            centralize(mBalloonView, true);

            // Set after dismissBalloon(), which clears this field.
            mClickedStore = store;
        }
    }

    private void onTraceRouteClick(Store store)
    {
        Location userLocation = mUserPositionView == null ? null : mUserPositionView.getLocation();
        // A route needs a route view with a graph and a known user location. Otherwise the
        // unavailable-route message is shown, if its string id is not 0.
        if (mRouteView != null && mRouteView.hasPointSource() && userLocation != null) {
            if (userLocation.getFloor().intValue() == mRetailMap.getFloor()) {
                dismissBalloon();

                // 1 means the user is already at the goal, 0 that there is no route
                int status = traceRouteFromUser(store);
                // Above 1 starts navigation with tracking on. For 0 or below, the balloon is
                // already gone and the state stays the same.
                if (status == 1) {
                    onGoalIsReached();
                } else if (status > 1) {
                    showHighlightStore(store);
                    showCloseRouteView();
                    centralize(mRouteView, true);

                    mIsTrackUserEnabled = true;
                    mState = ViewState.NAVIGATING;
                }
            } else {
                // The message needs a known map for the user's floor and a string id other than 0.
                // It is formatted with the user's map name first, then the shown map's name.
                RetailMap userMap = mManager.findMapByFloor(userLocation.getFloor());
                if (userMap != null && mDifferentFloorsErrorStringId != 0) {
                    String localizedString = getContext().getString(mDifferentFloorsErrorStringId);
                    mBalloonView.showMessage(String.format(localizedString, userMap.getName(), mRetailMap.getName()));
                }
            }
        } else if (mRouteNotAvailableErrorStringId != 0) {
            String localizedString = getContext().getString(mRouteNotAvailableErrorStringId);
            // Shown for 3000 ms.
            mBalloonView.showMessageFor(localizedString, 3000L);
        }
    }

    private void onGoalIsReached()
    {
        // Repeated calls at the goal do nothing, so message mode is switched only once.
        if (mState != ViewState.GOAL_IS_REACHED) {
            if (mCloseRouteView != null) {
                mCloseRouteView.setMessageMode(true);
            }
            mState = ViewState.GOAL_IS_REACHED;
        }
    }

    private void dismissBalloon()
    {
        removeView(mBalloonView);
        mBalloonView = null;
        // Clearing this lets the same store be selected again.
        mClickedStore = null;
    }

    private void showCloseRouteView()
    {
        if (mCloseRouteLayoutResId != 0)
        {
            // The panel is created only once. Gravity and offsets set after that have no effect,
            // and later calls only reset message mode and visibility.
            if (mCloseRouteView == null)
            {
                mCloseRouteView = new ActionPanelView(getContext(), mCloseRouteLayoutResId, mCloseRouteGravity, mCloseRouteXOffset, mCloseRouteYOffset);
                mCloseRouteView.setButtonsClickListener(new OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        onCloseRouteButtonClick();
                    }
                });
                // Spans the full width and sits at the configured gravity.
                addView(mCloseRouteView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, mCloseRouteGravity));
            }
            mCloseRouteView.setMessageMode(false);
            mCloseRouteView.setVisibility(VISIBLE);
        }
    }

    /**
     * Closing the route returns to LOADED and clears the store highlight. The tracking flag is
     * left as it is.
     */
    private void onCloseRouteButtonClick()
    {
        mRouteView.clearRoute();
        mCloseRouteView.setVisibility(GONE);
        dismissHighlightStore();
        mState = ViewState.LOADED;
    }

    private void showHighlightStore(Store store)
    {
        // Highlights the store by simulating a tap at its point.
        mMapImageView.onTap(store.getPoint());
    }

    private void dismissHighlightStore()
    {
        mMapImageView.clearSelection();
    }

    public void setTrackUserEnabled(boolean enabled)
    {
        mIsTrackUserEnabled = enabled;
        if (enabled)
        {
            // Enabling tracking centers on the user at once.
            focusOnUserPosition();
        }
    }

    public boolean isTrackUserEnabled()
    {
        return mIsTrackUserEnabled;
    }

    /**
     * Calculates route between user location and the specified store and
     * draws the route on the loaded retail map.
     * @param store place to navigate on the route
     * @return status code of the route calculation: 1 if the user is already at the goal,
     * -1 if there is no route view or no user location yet.
     */
    public int traceRouteFromUser(Store store)
    {
        int status = -1;
        Location userLocation = mUserPositionView == null ? null : mUserPositionView.getLocation();

        // Stays -1 without a route view or a user location.
        if (mRouteView != null && userLocation != null)
        {
            PointF userPoint = userLocation.getPoint();
            // Start and goal maps are looked up separately: one by the user's floor, one by the
            // store's map id. So the route can cross floors.
            RetailMap userMap = mManager.getMapByFloor(userLocation.getFloor());
            status = mRouteView.findRoute(userPoint, userMap, store.getPoint(), mManager.getMapById(store.getRetailMapId()));
        }

        return status;
    }

    /**
     * Calculates route between two points and draws the route on the loaded retail map(s).
     * @param from the starting point
     * @param fromMap the starting retail map
     * @param to the ending point
     * @param toMap the finish retail map
     * @return status code of the route calculation: 1 if already at the goal,
     * -1 if there is no route view.
     */
    public int traceRoute(PointF from, RetailMap fromMap, PointF to, RetailMap toMap)
    {
        int status;
        if (mRouteView == null) {
            status = -1;
        } else {
            status = mRouteView.findRoute(from, fromMap, to, toMap);
        }

        return status;
    }

    /**
     * Method to customize user pin resources
     * @param userIconPinId   user drawable resource id
     * @param userArrowPinId  user drawable arrow resource id
     * @param userShadowColor color of the shadow
     */
    public void setUserResources(int userIconPinId, int userArrowPinId, int userShadowColor)
    {
        if (mUserPositionView == null) {
            mUserPositionView = new UserPositionView(getContext());
        }
        mUserPositionView.setUserNavigationPin(userIconPinId);
        mUserPositionView.setUserNavigationArrowPin(userArrowPinId);
        mUserPositionView.setUserShadowColor(userShadowColor);
    }

    public void setCloseRouteGravity(int gravity, int xOffset, int yOffset)
    {
        this.mCloseRouteGravity = gravity;
        this.mCloseRouteXOffset = xOffset;
        this.mCloseRouteYOffset = yOffset;
    }

    public void setStoreColor(int storeColor)
    {
        mMapImageView.setStoresColor(storeColor);
    }

    public void setHighlightColor(int highlightColor)
    {
        mMapImageView.setHighlightColor(highlightColor);
    }

    public void setTextColor(int textColor)
    {
        mMapImageView.setTextColor(textColor);
    }

    public void setRouteColor(int routeColor)
    {
        if (mRouteView == null) {
            mRouteView = new RouteView(getContext());
            mRouteView.setPointSource(mGraph);
        }
        mRouteView.setRouteColor(routeColor);
    }

    public void setHallColor(int hallColor)
    {
        mMapImageView.setHallColor(hallColor);
    }

    /**
     * Changes the default balloon layout of this map
     * @param layoutId resource layout id to be loaded.
     */
    public void setBalloonLayoutResId(int layoutId)
    {
        mBalloonLayoutResId = layoutId;
    }

    /**
     * Changes the default error String id
     * @param stringId string id to be loaded
     */
    public void setDifferentFloorsErrorStringId(int stringId)
    {
        mDifferentFloorsErrorStringId = stringId;
    }

    /**
     * Sets the default unavailable route error String id
     * @param stringId string id to be loaded
     */
    public void setRouteNotAvailableErrorStringId(int stringId)
    {
        mRouteNotAvailableErrorStringId = stringId;
    }

    /**
     * Changes the default close route layout id
     * @param layoutId layout resource id
     */
    public void setCloseRouteLayout(int layoutId)
    {
        mCloseRouteLayoutResId = layoutId;
    }

    public void setStores(List<Store> stores)
    {
        mMapImageView.setStores(stores);
    }

    public void setGraph(RouteGraph<GraphPoint> graph)
    {
        // Stored for route views not yet created, and passed to the current one if it exists.
        mGraph = graph;
        if (mRouteView != null) {
            mRouteView.setPointSource(graph);
        }
    }

    @Override
    public void onScroll(float distanceX, float distanceY)
    {
        // User is scrolling, stop following the user position
        mIsTrackUserEnabled = false;
    }

    public Options getOptions()
    {
        return mOptions;
    }

    /**
     * Configurable options that the map can have
     */
    public static class Options
    {
        private boolean routeEnabled;
        private boolean translationEnabled;
        private boolean userInteractionEnabled;
        private boolean userPositionEnabled;
        private boolean zoomEnabled;

        /**
         * Allow a user to interact directly with a store (ex.: {@link IndoorMapView#onPointClick(PointF)})
         *
         * @return if user interaction is enabled (on the map)
         */
        public boolean isUserInteractionEnabled()
        {
            return userInteractionEnabled;
        }

        /**
         * If user interaction is enabled, then user interaction will be enabled with the map (clicking on the map )
         */
        public void setUserInteractionEnabled(boolean userInteractionEnabled)
        {
            this.userInteractionEnabled = userInteractionEnabled;
        }

        public boolean isZoomEnabled()
        {
            return zoomEnabled;
        }

        /**
         * If zoom is enabled the user can zoom in/out by pinching the map
         */
        public void setZoomEnabled(boolean zoomEnabled)
        {
            this.zoomEnabled = zoomEnabled;
        }

        public boolean isTranslationEnabled()
        {
            return translationEnabled;
        }

        /**
         * If translation is enabled the user can translate the map by dragging it
         */
        public void setTranslationEnabled(boolean translationEnabled)
        {
            this.translationEnabled = translationEnabled;
        }

        public boolean isRouteEnabled()
        {
            return routeEnabled;
        }

        /**
         * If route is enabled the route will be loaded
         */
        public void setRouteEnabled(boolean routeEnabled)
        {
            this.routeEnabled = routeEnabled;
        }

        public static Options defaultOptions()
        {
            Options options = new Options();
            // Every option starts enabled.
            options.userInteractionEnabled = true;
            options.zoomEnabled = true;
            options.translationEnabled = true;
            options.routeEnabled = true;
            options.userPositionEnabled = true;
            return options;
        }
    }

    /**
     * Listener to be notified when a store is selected by the user (after {@link #onStoreSelected(com.nornera.android.models.Store)})
     */
    public interface OnStoreClickListener
    {
        public void onStoreClick(Store store);
    }

    private static enum ViewState
    {
        /**
         * EMPTY means no map, LOADED means a map is shown, NAVIGATING means a route is drawn, and
         * GOAL_IS_REACHED means the user is near the route's end.
         */
        EMPTY, LOADED, NAVIGATING, GOAL_IS_REACHED;
    }
}

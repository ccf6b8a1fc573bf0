/*
 * Draws a dashed path over a map by routing through a graph of floor-tagged points. findRoute
 * snaps the start and end positions to graph nodes and wraps each set in a temporary hub node
 * linked into the graph. It asks a Router for a path between the hubs and stores the result plus a
 * padded bounding box. updateRoute then re-snaps only the start while reusing the same router and
 * target. Because the hubs mutate the shared graph, old hubs are unlinked before new ones are
 * added; onDraw traces only route points on the current map's floor and can also draw the whole
 * graph.
 */
package com.nornera.android.maps.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposePathEffect;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.View;

import com.nornera.android.models.MapSvgObject;
import com.nornera.android.models.RetailMap;
import com.nornera.android.adclick.Preconditions;
import com.nornera.android.adclick.DistanceFunction;
import com.nornera.android.adclick.GraphPoint;
import com.nornera.android.adclick.MapOffsets;
import com.nornera.android.adclick.PointUtils;
import com.nornera.android.adclick.RouteEdge;
import com.nornera.android.adclick.RouteGraph;
import com.nornera.android.adclick.RouteNode;
import com.nornera.android.adclick.Router;
import com.nornera.android.adclick.ViewBounds;
import com.nornera.android.adclick.XmlElement;
import com.nornera.android.resources.ui.views.ScalableView;

import java.util.ArrayList;
import java.util.List;

public class RouteView extends View implements ViewBounds, MapOffsets, ScalableView {

    /**
     * pointPaint draws the debug graph, routePaint the route itself.
     */
    private final Paint pointPaint, routePaint;
    /**
     * Route to draw, without the temporary end hub; null means nothing is drawn.
     */
    private List<RouteNode<GraphPoint>> routePoints;

    private RouteGraph<GraphPoint> pointSource;

    private RetailMap map;
    private MapSvgObject mapLocator;
    private boolean drawGraph;
    /**
     * Last value passed to handleScale; it is only read to size the border in computeBounds.
     */
    private float scale;
    /**
     * Reused across draws and reset each time, so no Path is allocated per frame.
     */
    private final Path routePath;

    /**
     * elapsedRealtime of the last accepted updateRoute call, used to throttle it.
     */
    private long lastUpdateTime;

    private Router<GraphPoint> router;

    /**
     * Straight-line distance between the x/y of two nodes, ignoring floor; passed to the router as
     * its measure toward the target.
     */
    static class PointDistanceFunction implements DistanceFunction<GraphPoint> {
        @Override
        public double distance(RouteNode<GraphPoint> n1, RouteNode<GraphPoint> n2) {
            return PointUtils.distance(
                    new PointF(n1.getData().getX(), n1.getData().getY()),
                    new PointF(n2.getData().getX(), n2.getData().getY()));
        }
    }

    private DistanceFunction<GraphPoint> distanceFunction = new PointDistanceFunction();

    /**
     * Padded bounding box of the last found route and its snapped nodes, exposed through getRealX,
     * getRealY, getRealWidth and getRealHeight.
     */
    private float minX, minY, maxX, maxY;

    /**
     * Temporary hub nodes currently linked into the graph for the two route ends.
     */
    private RouteNode<GraphPoint> startPoint, endPoint;

    public RouteView(Context context) {
        super(context);

        pointPaint = new Paint();
        pointPaint.setColor(Color.GREEN);
        pointPaint.setStrokeWidth(1);
        pointPaint.setStyle(Paint.Style.STROKE);
        pointPaint.setAntiAlias(true);

        routePaint = new Paint();
        // Dashes of 20 px with 4 px gaps, composed with a corner radius of 100 so turns in the
        // path are rounded.
        routePaint.setPathEffect(new ComposePathEffect(new DashPathEffect(new float[]{20, 4}, 0),
                new CornerPathEffect(100)));
        routePaint.setColor(Color.RED);
        routePaint.setStrokeWidth(8);
        routePaint.setStyle(Paint.Style.STROKE);
        routePaint.setAntiAlias(true);

        drawGraph = false;

        scale = 1.f;

        routePath = new Path();

    }

    public void setPointSource(RouteGraph<GraphPoint> pointSource) {
        this.pointSource = pointSource;
    }

    public void setRouteColor(int color) {
        this.routePaint.setColor(color);
    }

    public void setDrawGraphEnabled(boolean enabled) {
        this.drawGraph = enabled;
    }

    public void setMap(RetailMap map, MapSvgObject locator) {
        this.map = map;
        this.mapLocator = locator;
    }

    /**
     * Calculates the route between the start and end points
     *
     * @param start    Start location
     * @param entryMap Map of the start location
     * @param end      End location
     * @param endMap   Map of the end location
     * @return the amount of points in the route
     */
    public int findRoute(PointF start, RetailMap entryMap, PointF end, RetailMap endMap) {

        int pointCount = 0;

        List<RouteNode<GraphPoint>> startNodes = findNearestPoints(start, entryMap),
                endNodes = findNearestPoints(end, endMap);

        boolean startValid = !Preconditions.isEmpty(startNodes),
                endValid = !Preconditions.isEmpty(endNodes);

        if (startValid && endValid) {
            //clean up
            unlinkPoint(startPoint);
            // Edges from graph nodes to the previous hubs are removed first; otherwise old hubs
            // would stay reachable and could end up in the new path.
            unlinkPoint(endPoint);

            //create starting and end points
            startPoint = createHub(startNodes);
            endPoint = createHub(endNodes);

            // A new router is created each time, bound to the current graph; updateRoute reuses it
            // and the target set here.
            router = new Router<GraphPoint>(pointSource);

            //calculate
            router.setTarget(endPoint, distanceFunction);
            List<RouteNode<GraphPoint>> points = router.findPath(startPoint);

            //success
            if (points != null) {
                //remove temporary points from resulting path
                points.remove(0);
                // The first and last entries are the start and end hubs, which are not real graph
                // points.
                points.remove(points.size() - 1);

                // The bounds cover the path and every snapped start and end node, so a store's
                // nodes that the path does not pass through still count.
                List<RouteNode<GraphPoint>> measurePoints = new ArrayList<>(points);
                measurePoints.addAll(startNodes);
                measurePoints.addAll(endNodes);

                computeBounds(measurePoints);
                routePoints = points;

                invalidate();
                pointCount = routePoints.size();
            }

        }
        // Zero when either end could not be snapped or no path was found; routePoints then keeps
        // its previous value.
        return pointCount;
    }

    /**
     * Re-routes from a new position to the target fixed by the last findRoute. Returns -1 when no
     * findRoute has run, when throttled, when the position snaps to nothing or when no path is
     * found; in the snap-to-nothing case the drawn route is also cleared.
     */
    public int updateRoute(PointF currentPosition, RetailMap currentMap) {

        int points = -1;
        //limit amount of updates and operations
        long currentTime = SystemClock.elapsedRealtime();
        // At most one update per 125 ms: with lastUpdateTime 1000, a call at 1100 returns -1 at
        // once, while one at 1126 is processed.
        if (router != null && currentTime > lastUpdateTime + 125) {

            lastUpdateTime = currentTime;

            List<RouteNode<GraphPoint>> currentPoints = findNearestPoints(currentPosition, currentMap);
            if (!Preconditions.isEmpty(currentPoints)) {

                unlinkPoint(startPoint);
                startPoint = createHub(currentPoints);

                // Only the start hub is replaced; the end hub from findRoute stays linked as the
                // router's target.
                List<RouteNode<GraphPoint>> route = router.findPath(startPoint);

                if (route != null) {
                    //remove hidden point
                    route.remove(route.size() - 1);

                    routePoints = route;

                    invalidate();
                    points = routePoints.size();
                }
            } else {
                routePoints = null;
                invalidate();
            }
        }

        return points;
    }

    /**
     * Remove the currently calculated route
     */
    public void clearRoute() {
        // The router is reset, but the hubs stay linked into the graph until the next findRoute or
        // updateRoute unlinks them.
        if (router != null) {
            router.reset();
        }
        routePoints = null;
        invalidate();
    }

    private void computeBounds(List<RouteNode<GraphPoint>> points) {
        //if no bounds exists, the origin is used
        minX = maxX = maxY = minY = 0;

        if (points != null) {
            float minXValue, maxXValue, minYValue, maxYValue;
            minXValue = minYValue = Float.MAX_VALUE;
            maxXValue = maxYValue = 0;

            for (RouteNode<GraphPoint> point : points) {
                float xCoordinate = point.getData().getX(),
                        yCoordinate = point.getData().getY();

                if (xCoordinate < minXValue) {
                    minXValue = xCoordinate;
                }

                if (xCoordinate > maxXValue) {
                    maxXValue = xCoordinate;
                }

                if (yCoordinate < minYValue) {
                    minYValue = yCoordinate;
                }

                if (yCoordinate > maxYValue) {
                    maxYValue = yCoordinate;
                }
            }

            //add a borderOffset
            float borderOffset = 50 * scale;

            minX = minXValue - borderOffset;
            maxX = maxXValue + borderOffset;
            minY = minYValue - borderOffset;
            maxY = maxYValue + borderOffset;
        }
    }

    /**
     * Only the edges pointing back at the given node are removed from its neighbours; the node
     * keeps its own edges but is dropped by the caller.
     */
    private void unlinkPoint(RouteNode<GraphPoint> point) {
        if (point != null) {
            for (RouteEdge<GraphPoint> edge : point.getEdges()) {
                edge.getTarget().removeEdgeTo(point);
            }
        }
    }

    /**
     * Joins a set of snapped nodes into one virtual node at their centroid, linked both ways to
     * each of them with the same weight: the largest centroid-to-node distance. For nodes at (0,0)
     * and (10,0), the hub sits at (5,0) and both links weigh 5, so the router can start or end at
     * any member at equal cost; a single node gives weight 0.
     */
    private RouteNode<GraphPoint> createHub(List<RouteNode<GraphPoint>> list) {

        RouteNode<GraphPoint> hub = new RouteNode<>(computeCentroid(list));

        double maxDist = 0;
        PointF center = new PointF(hub.getData().getX(), hub.getData().getY());

        for (RouteNode<GraphPoint> point : list) {
            double distance = PointUtils.distance(center,
                    new PointF(point.getData().getX(), point.getData().getY()));
            maxDist = distance > maxDist ? distance : maxDist;
        }

        //link to graph
        for (RouteNode<GraphPoint> point : list) {
            hub.addEdge(new RouteEdge<>(point, maxDist));
            point.addEdge(new RouteEdge<>(hub, maxDist));
        }
        return hub;

    }

    /**
     * Averages x and y over the list and copies floor, category and store id from the first node;
     * callers only pass lists already checked as non-empty, since list.get(0) needs an element.
     */
    private GraphPoint computeCentroid(List<RouteNode<GraphPoint>> list) {
        GraphPoint centroid = new GraphPoint();
        float xSum, ySum;
        xSum = ySum = 0;
        for (RouteNode<GraphPoint> point : list) {
            xSum += point.getData().getX();
            ySum += point.getData().getY();
        }

        centroid.setX(xSum / list.size());
        centroid.setY(ySum / list.size());
        centroid.setFloor(list.get(0).getData().getFloor());
        centroid.setCategory(list.get(0).getData().getCategory());
        centroid.setStoreId(list.get(0).getData().getStoreId());

        return centroid;
    }

    /**
     * Snaps a map position to graph nodes on the map's floor. Returns null without a graph or map.
     * If the position lies on a store element of the currently shown map, it returns every node on
     * that floor tagged with that store's id; otherwise it returns just the single nearest node on
     * the floor. The list is empty when no node matches.
     */
    private List<RouteNode<GraphPoint>> findNearestPoints(PointF point, RetailMap inputMap) {
        List<RouteNode<GraphPoint>> resultPoints = null;
        List<RouteNode<GraphPoint>> points = new ArrayList<>();

        if (pointSource != null) {

            if (inputMap != null) {

                RouteNode<GraphPoint> selectedPoint = null;
                XmlElement store = null;

                // The store lookup only applies to the map whose locator is held, so positions on
                // other maps go straight to the nearest-node search.
                if (map.equals(inputMap)) {
                    //check store
                    store = mapLocator.getElementAt(point);
                    if (store != null && !store.isStoreNode()) {
                        store = null;
                    }
                }

                //find closest point
                double distance = 0;
                double nearestDistance = Double.MAX_VALUE;
                for (RouteNode<GraphPoint> node : pointSource.getNodes()) {
                    GraphPoint graphPoint = node.getData();
                    if (graphPoint.getFloor() == inputMap.getFloor()) {
                        if (store == null) {
                            distance = PointUtils.distance(point,
                                    new PointF(graphPoint.getX(), graphPoint.getY()));
                            if (distance < nearestDistance) {
                                nearestDistance = distance;
                                selectedPoint = node;
                                // Clearing before adding keeps exactly one entry, the nearest so
                                // far.
                                points.clear();
                                points.add(selectedPoint);
                            }
                        } else {
                            if (store.getId().equals(graphPoint.getStoreId())) {
                                points.add(node);
                            }
                        }
                    }
                }

                resultPoints = points;

            }

        }
        return resultPoints;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        if (drawGraph) {
            drawGraphPoints(canvas);
        }
        drawRoute(canvas);
    }

    private void drawRoute(Canvas canvas) {
        if (routePoints != null && map != null) {

            int pointCount = routePoints.size();
            GraphPoint point;
            routePath.reset();
            for (int p = 0; p < pointCount; p++) {
                point = routePoints.get(p).getData();

                if (point.getFloor() == map.getFloor()) {

                    // A new subpath starts at the first point and wherever the previous point was
                    // on another floor. With floors 1, 1, 2, 1 while floor 1 is shown, a line
                    // joins the first and second points, the third is skipped, and the path moves
                    // to the fourth without a connecting line.
                    if (p == 0 || routePoints.get(p - 1).getData().getFloor() != map.getFloor()) {
                        routePath.moveTo(point.getX(), point.getY());
                    } else {
                        routePath.lineTo(point.getX(), point.getY());
                    }

                }

            }
            canvas.drawPath(routePath, routePaint);
        }
    }

    /**
     * Debug overlay: a small circle at each node on the current floor and a line to each edge
     * target, whatever floor that target is on.
     */
    private void drawGraphPoints(Canvas canvas) {

        if (pointSource != null && map != null) {

            for (RouteNode<GraphPoint> point : pointSource.getNodes()) {

                GraphPoint from = point.getData();

                if (from.getFloor() == map.getFloor()) {

                    canvas.drawCircle(from.getX(), from.getY(),
                            pointPaint.getStrokeWidth(), pointPaint);

                    for (RouteEdge<GraphPoint> pathTo : point.getEdges()) {
                        GraphPoint to = pathTo.getTarget().getData();
                        canvas.drawLine(from.getX(), from.getY(), to.getX(), to.getY(), pointPaint);
                    }

                }

            }
        }
    }

    public boolean hasPointSource() {
        return pointSource != null;
    }

    /**
     * Path coordinates are drawn as they are, so the map position and offset values are all zero.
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
    public float getYOffset() {
        return 0;
    }

    @Override
    public float getXOffset() {
        return 0;
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public boolean isOnScreen() {
        return true;
    }

    /**
     * Size and origin of the padded box from computeBounds.
     */
    @Override
    public float getRealWidth() {
        return maxX - minX;
    }

    @Override
    public float getRealHeight() {
        return maxY - minY;
    }

    @Override
    public float getRealX() {
        return minX;
    }

    @Override
    public float getRealY() {
        return minY;
    }

    @Override
    public boolean isScaleLimited() {
        return false;
    }

    public float getScale() {
        return scale;
    }

    /**
     * Stores the scale for the next computeBounds and reports false.
     */
    @Override
    public boolean handleScale(float scale) {
        this.scale = scale;
        return false;
    }
}

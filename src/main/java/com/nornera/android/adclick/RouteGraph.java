package com.nornera.android.adclick;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A route graph: one {@link RouteNode} per point, linked to its neighbours by edges whose cost is their distance.
 */
public class RouteGraph<T extends GraphPoint>
{
    private final List<RouteNode<T>> nodes;

    public RouteGraph(List<T> points)
    {
        nodes = new ArrayList<>(points.size());
        Map<String, RouteNode<T>> nodesById = new HashMap<>();
        for (T point : points) {
            RouteNode<T> node = new RouteNode<>(point);
            nodes.add(node);
            nodesById.put(point.getId(), node);
        }
        for (RouteNode<T> node : nodes) {
            T point = node.getData();
            for (String neighbourId : point.getNeighbours()) {
                RouteNode<T> neighbour = nodesById.get(neighbourId);
                if (neighbour != null) {
                    double cost = PointUtils.distance(new PointF(point.getX(), point.getY()),
                            new PointF(neighbour.getData().getX(), neighbour.getData().getY()));
                    node.addEdge(new RouteEdge<>(neighbour, cost));
                }
            }
        }
    }

    public Collection<RouteNode<T>> getNodes()
    {
        return nodes;
    }
}

package com.nornera.android.adclick;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;

/**
 * Finds the shortest path of a route graph from a start node to a target node (A*).
 */
public class Router<T extends GraphPoint>
{
    private final RouteGraph<T> graph;
    private RouteNode<T> target;
    private DistanceFunction<T> heuristic;

    public Router(RouteGraph<T> graph)
    {
        this.graph = graph;
    }

    public void setTarget(RouteNode<T> target, DistanceFunction<T> heuristic)
    {
        this.target = target;
        this.heuristic = heuristic;
    }

    /**
     * @param start the node where the path starts (it may be outside the graph, linked to it by its edges)
     * @return the nodes from start to the target, both included, or null if the target can not be reached
     */
    public List<RouteNode<T>> findPath(RouteNode<T> start)
    {
        if (target == null || start == null) {
            return null;
        }
        final Map<RouteNode<T>, Double> costs = new HashMap<>();
        final Map<RouteNode<T>, Double> estimates = new HashMap<>();
        Map<RouteNode<T>, RouteNode<T>> previous = new HashMap<>();
        Set<RouteNode<T>> closed = new HashSet<>();
        PriorityQueue<RouteNode<T>> open = new PriorityQueue<>(16, new Comparator<RouteNode<T>>()
        {
            @Override
            public int compare(RouteNode<T> first, RouteNode<T> second)
            {
                return Double.compare(estimates.get(first), estimates.get(second));
            }
        });
        costs.put(start, 0d);
        estimates.put(start, heuristic.distance(start, target));
        open.add(start);

        while (!open.isEmpty()) {
            RouteNode<T> node = open.poll();
            if (node == target) {
                List<RouteNode<T>> path = new ArrayList<>();
                for (RouteNode<T> step = node; step != null; step = previous.get(step)) {
                    path.add(step);
                }
                Collections.reverse(path);
                return path;
            }
            if (!closed.add(node)) {
                continue;
            }
            for (RouteEdge<T> edge : node.getEdges()) {
                RouteNode<T> next = edge.getTarget();
                double cost = costs.get(node) + edge.getCost();
                if (!closed.contains(next) && (!costs.containsKey(next) || cost < costs.get(next))) {
                    open.remove(next);
                    costs.put(next, cost);
                    estimates.put(next, cost + heuristic.distance(next, target));
                    previous.put(next, node);
                    open.add(next);
                }
            }
        }
        return null;
    }

    public void reset()
    {
        target = null;
    }
}

package com.nornera.android.adclick;

/**
 * Distance between two nodes of a route graph, used by {@link Router} as its heuristic.
 */
public interface DistanceFunction<T>
{
    double distance(RouteNode<T> first, RouteNode<T> second);
}

package com.nornera.android.adclick;

/**
 * An edge of a route graph towards its target node, with its cost.
 */
public class RouteEdge<T>
{
    private final RouteNode<T> target;
    private final double cost;

    public RouteEdge(RouteNode<T> target, double cost)
    {
        this.target = target;
        this.cost = cost;
    }

    public RouteNode<T> getTarget()
    {
        return target;
    }

    public double getCost()
    {
        return cost;
    }
}

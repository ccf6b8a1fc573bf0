package com.nornera.android.adclick;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * A node of a route graph, holding its data and its edges to other nodes.
 */
public class RouteNode<T>
{
    private final T data;
    private final List<RouteEdge<T>> edges = new ArrayList<>();

    public RouteNode(T data)
    {
        this.data = data;
    }

    public T getData()
    {
        return data;
    }

    public Collection<RouteEdge<T>> getEdges()
    {
        return edges;
    }

    public void addEdge(RouteEdge<T> edge)
    {
        edges.add(edge);
    }

    public void removeEdgeTo(RouteNode<T> node)
    {
        for (Iterator<RouteEdge<T>> iterator = edges.iterator(); iterator.hasNext(); ) {
            if (iterator.next().getTarget() == node) {
                iterator.remove();
            }
        }
    }
}

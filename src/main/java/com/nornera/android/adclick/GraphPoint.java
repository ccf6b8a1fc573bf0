package com.nornera.android.adclick;

import com.nornera.android.models.exceptions.InvalidMappingException;
import com.nornera.android.models.util.JsonModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A point of a retail's route graph: its position on a floor (SVG units), the store it serves (its SVG id)
 * and the ids of the points it leads to (on its floor, or on another one for stairs and lifts).
 */
public class GraphPoint extends JsonModel
{
    private static final long serialVersionUID = 1L;

    /** Key of the list of points in the graph answer and in the asset graph.json */
    private static final String LIST_KEY = "points";

    @JsonField(name = "id")
    private String id;

    @JsonField(name = "x")
    private float x;

    @JsonField(name = "y")
    private float y;

    @JsonField(name = "floor")
    private int floor;

    @JsonField(name = "category")
    private String category;

    @JsonField(name = "store_id")
    private String storeId;

    @JsonField(name = "neighbours")
    private List<String> neighbours = Collections.emptyList();

    public String getId()
    {
        return id;
    }

    public float getX()
    {
        return x;
    }

    public void setX(float x)
    {
        this.x = x;
    }

    public float getY()
    {
        return y;
    }

    public void setY(float y)
    {
        this.y = y;
    }

    public int getFloor()
    {
        return floor;
    }

    public void setFloor(int floor)
    {
        this.floor = floor;
    }

    public String getCategory()
    {
        return category;
    }

    public void setCategory(String category)
    {
        this.category = category;
    }

    public String getStoreId()
    {
        return storeId;
    }

    public void setStoreId(String storeId)
    {
        this.storeId = storeId;
    }

    public List<String> getNeighbours()
    {
        return neighbours;
    }

    public static GraphPoint[] parse(JSONObject json) throws InvalidMappingException
    {
        try {
            JSONArray array = json.getJSONArray(LIST_KEY);
            GraphPoint[] points = new GraphPoint[array.length()];
            for (int i = 0; i < array.length(); i++) {
                points[i] = new GraphPoint();
                points[i].parseFromJSON(array.getJSONObject(i));
            }
            return points;
        } catch (JSONException e) {
            throw new InvalidMappingException("Invalid route graph", e);
        }
    }

    public static List<GraphPoint> toList(GraphPoint[] points)
    {
        return new ArrayList<>(Arrays.asList(points));
    }
}

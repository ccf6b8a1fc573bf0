package com.nornera.android.models;

import android.graphics.PointF;

import com.nornera.android.models.exceptions.InvalidMappingException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A store of a retail map: its SVG shape, its label rectangle and its categories.
 */
public class Store extends MapPlace
{
    private static final long serialVersionUID = 1L;

    /** Key of the list in the stores answer and in the asset stores.json */
    private static final String LIST_KEY = "stores";

    public Store()
    {
    }

    public Store(JSONObject json) throws InvalidMappingException
    {
        super(json);
    }

    /**
     * @return a point inside the store's shape, in SVG units: the centre of its label rectangle
     */
    public PointF getPoint()
    {
        return new PointF(getTextRectX(), getTextRectY());
    }

    public static List<Store> parseListFromJSON(JSONObject json) throws InvalidMappingException
    {
        try {
            JSONArray array = json.getJSONArray(LIST_KEY);
            List<Store> stores = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                stores.add(new Store(array.getJSONObject(i)));
            }
            return stores;
        } catch (JSONException e) {
            throw new InvalidMappingException("Invalid stores", e);
        }
    }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof Store && getId() != null && getId().equals(((Store) other).getId());
    }

    @Override
    public int hashCode()
    {
        return getId() != null ? getId().hashCode() : 0;
    }
}

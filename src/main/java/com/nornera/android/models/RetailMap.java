package com.nornera.android.models;

import com.nornera.android.models.exceptions.InvalidMappingException;
import com.nornera.android.models.util.JsonModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One floor map of a retail.
 */
public class RetailMap extends JsonModel
{
    private static final long serialVersionUID = 1L;

    /** Key of the list in the retail maps answer and in the asset retail_maps.json */
    private static final String LIST_KEY = "retail_maps";

    @JsonField(name = "id")
    private String id;

    @JsonField(name = "name")
    private String name;

    @JsonField(name = "floor")
    private int floor;

    public String getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    public int getFloor()
    {
        return floor;
    }

    public static Comparator<RetailMap> getComparatorByFloor()
    {
        return new Comparator<RetailMap>()
        {
            @Override
            public int compare(RetailMap first, RetailMap second)
            {
                return Integer.compare(first.floor, second.floor);
            }
        };
    }

    public static List<RetailMap> parseListFromJSON(JSONObject json) throws InvalidMappingException
    {
        try {
            JSONArray array = json.getJSONArray(LIST_KEY);
            List<RetailMap> maps = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                RetailMap map = new RetailMap();
                map.parseFromJSON(array.getJSONObject(i));
                maps.add(map);
            }
            return maps;
        } catch (JSONException e) {
            throw new InvalidMappingException("Invalid retail maps", e);
        }
    }

    public static RetailMap getRetailMapByFloor(Collection<RetailMap> maps, int floor)
    {
        if (maps != null) {
            for (RetailMap map : maps) {
                if (map.floor == floor) {
                    return map;
                }
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof RetailMap && id != null && id.equals(((RetailMap) other).id);
    }

    @Override
    public int hashCode()
    {
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public String toString()
    {
        return "RetailMap " + id + " (" + name + ", floor " + floor + ")";
    }
}

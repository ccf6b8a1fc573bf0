package com.nornera.android.models.util;

import com.nornera.android.models.exceptions.InvalidMappingException;

import org.json.JSONObject;

/**
 * A model that writes itself to and reads itself from JSON.
 */
public interface Jsonable
{
    JSONObject parseToJSON();

    void parseFromJSON(JSONObject json) throws InvalidMappingException;
}

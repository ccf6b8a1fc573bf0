package com.nornera.android.models;

import com.nornera.android.models.util.JsonModel;

/**
 * A category of stores.
 */
public class Category extends JsonModel
{
    private static final long serialVersionUID = 1L;

    @JsonField(name = "id")
    private String id;

    public String getId()
    {
        return id;
    }
}

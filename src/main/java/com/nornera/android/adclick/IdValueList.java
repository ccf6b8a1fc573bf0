package com.nornera.android.adclick;

import java.util.ArrayList;
import java.util.List;

/**
 * Values with the ids of the records they come from.
 */
public class IdValueList<T>
{
    private final List<Long> ids = new ArrayList<>();
    private final List<T> values = new ArrayList<>();

    public void add(long id, T value)
    {
        ids.add(id);
        values.add(value);
    }

    public List<Long> getIds()
    {
        return ids;
    }

    public List<T> getValues()
    {
        return values;
    }
}

/*
 * Exposes a BaseAdapter through AdapterSource by delegating each call to the wrapped adapter.
 */
package com.nornera.android.adclick;

import android.widget.BaseAdapter;

public class BaseAdapterWrapper implements AdapterSource
{
  private BaseAdapter adapter;

  public BaseAdapterWrapper(BaseAdapter adapter)
  {
    this.adapter = adapter;
  }

  @Override
  public int getCount()
  {
    return this.adapter.getCount();
  }

  @Override
  public int getItemViewType(int position)
  {
    return this.adapter.getItemViewType(position);
  }

  @Override
  public int getViewTypeCount()
  {
    return this.adapter.getViewTypeCount();
  }

  @Override
  public int getNextViewType()
  {
    // BaseAdapter view types run from 0 to getViewTypeCount() - 1, so the count itself is the
    // first free type; with types 0, 1 and 2 this returns 3.
    return this.adapter.getViewTypeCount();
  }

  @Override
  public Object getItem(int index)
  {
    return this.adapter.getItem(index);
  }

  @Override
  public long getItemId(int position)
  {
    return this.adapter.getItemId(position);
  }
}

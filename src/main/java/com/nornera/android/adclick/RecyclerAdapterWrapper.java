/*
 * Exposes a RecyclerView.Adapter through AdapterSource, deriving view-type information by scanning
 * every current item.
 */
package com.nornera.android.adclick;

import android.support.v7.widget.RecyclerView;

import com.nornera.android.R;

import java.util.HashSet;
import java.util.Set;

public class RecyclerAdapterWrapper implements AdapterSource
{
  private RecyclerView.Adapter adapter;

  public RecyclerAdapterWrapper(RecyclerView.Adapter adapter)
  {
    this.adapter = adapter;
  }

  @Override
  public int getCount()
  {
    return this.adapter.getItemCount();
  }

  @Override
  public int getItemViewType(int position)
  {
    return this.adapter.getItemViewType(position);
  }

  @Override
  public int getViewTypeCount()
  {
    // Counts the distinct view types among current items, so an empty adapter gives 0; it costs
    // one getItemViewType call per item.
    return this.getViewTypes().size();
  }

  @Override
  public int getNextViewType()
  {
    // Starts at the ilm_native_ad resource id and steps up past types already taken; if items use
    // that id and the next one, it returns id + 2.
    int nextViewType = R.id.ilm_native_ad;
    Set<Integer> viewTypes = this.getViewTypes();

    while (viewTypes.contains(nextViewType))
    {
      nextViewType++;
    }

    return nextViewType;
  }

  @Override
  public Object getItem(int index)
  {
    // Always null, since RecyclerView.Adapter offers no item accessor.
    return null;
  }

  @Override
  public long getItemId(int position)
  {
    return this.adapter.getItemId(position);
  }

  private Set<Integer> getViewTypes()
  {
    Set<Integer> viewTypes = new HashSet<>();
    int itemCount = this.adapter.getItemCount();

    for (int i = 0; i < itemCount; i++)
    {
      viewTypes.add(this.adapter.getItemViewType(i));
    }

    return viewTypes;
  }
}

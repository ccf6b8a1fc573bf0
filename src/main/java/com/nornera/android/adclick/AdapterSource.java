package com.nornera.android.adclick;

/**
 * Adapter-agnostic access to item counts, view types and items.
 */
public interface AdapterSource
{
  int getCount();

  int getItemViewType(final int position);

  int getViewTypeCount();

  long getItemId(final int position);

  /**
   * Returns a view type id not yet used by the wrapped adapter.
   */
  int getNextViewType();

  Object getItem(final int position);
}

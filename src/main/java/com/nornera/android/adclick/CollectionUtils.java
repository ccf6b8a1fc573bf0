/*
 * Small generic helpers: an add that skips nulls and a set built from varargs.
 */
package com.nornera.android.adclick;

import java.util.Collection;
import java.util.HashSet;

public class CollectionUtils
{

  public static <T> boolean addIfNotNull(Collection<T> collection, T element)
  {
    // Returns false for a null element without touching the collection, or when add reports no
    // change, such as a duplicate in a set.
    return element != null && collection.add(element);
  }

  public static <T> Collection<T> setOf(final T... elements)
  {
    return new HashSet<T>()
    {
      {
        for (T element : elements)
        {
          add(element);
        }
      }
    };
  }

}

/*
 * Reports whether the v7 RecyclerView class can be loaded, probing only once per process and
 * caching the answer.
 */
package com.nornera.android.adclick;

import com.nornera.android.log.Logger;

public class RecyclerViewChecker {

  private static final String TAG = Logger.getTag(RecyclerViewChecker.class);

  /**
   * Null until the first probe; after that, true or false for the rest of the process.
   */
  private static Boolean available;

  /**
   *
   * Lazy load
   * @return true if RecyclerView is on classPath
   */
  public synchronized static boolean isRecyclerViewAvailable() {
    if(available == null) {
      try {
        // Class.forName never returns null, so reaching the comparison means the class was found.
        available = Class.forName ("android.support.v7.widget.RecyclerView") != null;
      } catch(ClassNotFoundException e)
      {
        available = false;
      }
    }
    return available;
  }
}

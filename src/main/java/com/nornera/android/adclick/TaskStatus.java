/*
 * Lifecycle states of a task: inactive, running, finished or canceled.
 */
package com.nornera.android.adclick;

public enum TaskStatus
{

  INACTIVE, 
  RUNNING,
  FINISHED,
  CANCELED

}

/*
 * States one registration entry goes through while RegistrationTracker sends it.
 */
package com.nornera.android.adclick;

public enum RegistrationState
{
  REGISTERED,
  UNREGISTERED,
  REGISTERING,
  FAILURE
}

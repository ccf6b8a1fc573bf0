package com.nornera.android.location.listeners;

/**
 * Shared base interface that all callback interfaces should be extending.
 */
public interface BaseListener
{

}

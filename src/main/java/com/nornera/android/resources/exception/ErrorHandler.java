/*
 * Contract for one error category: shouldHandler selects categories, and handle may throw.
 */
package com.nornera.android.resources.exception;

public abstract class ErrorHandler
{

    public abstract boolean shouldHandler(String category);

    public abstract void handle(String error) throws NorneRaException;

}

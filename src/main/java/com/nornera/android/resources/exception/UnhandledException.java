/*
 * NorneRaException subtype that isUnhandledError always reports as unhandled; one constructor
 * wraps any Throwable under its formatted message.
 */
package com.nornera.android.resources.exception;

public class UnhandledException extends NorneRaException
{

    public UnhandledException()
    {
        super();
    }

    public UnhandledException(String detailMessage, Throwable cause)
    {
        super(detailMessage, cause);
    }

    public UnhandledException(Throwable t)
    {
        this(NorneRaException.getFormattedMessage(t), t);
    }

}

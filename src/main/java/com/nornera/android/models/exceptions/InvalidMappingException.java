package com.nornera.android.models.exceptions;

/**
 * A model could not be mapped to or from its JSON.
 */
public class InvalidMappingException extends Exception
{
    private static final long serialVersionUID = -3198713612954727051L;

    public InvalidMappingException(String message)
    {
        super(message);
    }

    public InvalidMappingException(String message, Throwable cause)
    {
        super(message, cause);
    }
}

package com.nornera.android.resources.exception;

import org.json.JSONObject;

/**
 * Holds exceptions thrown by the NorneRa SDK and allows to generate a user-friendly message
 * from any {@link Throwable}. The generated message will resemble the simple name and message of
 * the {@link Throwable} with the format: <em>Simple Name: Message</em>.
 * <p>
 * If the {@link Throwable} has a null message but a cause, the message is built as
 * <em>Simple Name: Cause: </em> followed by the formatted message of the cause, repeated until a
 * throwable with a non-null message or without a cause is found.
 */
public class NorneRaException extends Exception
{
    private static final long serialVersionUID = 7852792954976249038L;
    /**
     * Transient, so extras are lost on serialization and read back as null.
     */
    private transient JSONObject extras;

    /**
     * Creates a new instance of {@link NorneRaException} with a null detail message.
     */
    public NorneRaException()
    {
        super();
    }

    /**
     * Creates a new instance of {@link NorneRaException} with the given detail message.
     *
     * @param detailMessage the detail message for this exception.
     */
    public NorneRaException(String detailMessage)
    {
        super(detailMessage);
    }

    /**
     * Creates a new instance of {@link NorneRaException} with the given detail message and the
     * causing {@link Throwable}.
     *
     * @param detailMessage the detail message for this exception.
     * @param cause the {@link Throwable} that caused this exception to be thrown.
     */
    public NorneRaException(String detailMessage, Throwable cause)
    {
        super(detailMessage, cause);
    }

    public String getFormattedMessage()
    {
        return getFormattedMessage(this);
    }

    /**
     * Worked example: a RuntimeException with a null message, wrapping IOException("disk"), yields
     * "RuntimeException: Cause: IOException: disk".
     */
    public static String getFormattedMessage(Throwable t)
    {
        if (t != null)
        {
            if (t.getMessage() != null)
            {
                return t.getClass().getSimpleName() + ": " + t.getMessage();
            } else if (t.getCause() != null)
            {
                return t.getClass().getSimpleName() + ": " + "Cause: " +
                        getFormattedMessage(t.getCause());
            }
        }

        // Reached for null, giving "null", or for a throwable with neither message nor cause,
        // giving its toString().
        return "" + t;
    }


    public JSONObject getExtras() {
        return extras;
    }

    public void setExtras(JSONObject extras) {
        this.extras = extras;
    }

    /**
     * True for UnhandledException even though it extends this class, and for every other
     * throwable, including null.
     */
    public static boolean isUnhandledError(Throwable t) {
        return (t instanceof UnhandledException) || !(t instanceof NorneRaException);
    }


}

package com.nornera.android.adclick;

import android.util.Log;

import com.nornera.android.resources.exception.NorneRaException;

import java.net.URI;

public class RemoteException extends NorneRaException
{

	final static String	TAG		= RemoteException.class.getSimpleName();

	private String	    url;

	/**
	 * No-arg constructor for subclasses which add nothing.
	 */
	public RemoteException()
	{
		super();
	}

	/**
	 * Creates an exception with only the text description.
	 * 
	 * @param message
	 *            The text description of the exception
	 */
	public RemoteException(String message)
	{
		super(message);
	}

	public RemoteException(String message, String url)
	{
		// Message becomes "<message> at url <url>".
		super(message + " at url " + url);
		this.url = url;
	}

	public RemoteException(String message, String url, Throwable cause)
	{
		super(message + " at url " + url, cause);
		this.url = url;
	}

	/**
	 * Creates an exception with a text description and a previous throwable or
	 * exception which was the cause of this exception.
	 * 
	 * @param message
	 *            The text description of the exception
	 * @param cause
	 *            The previous event which caused this exception to be thrown
	 */
	public RemoteException(String message, Throwable cause)
	{
		super(message, cause);
		// Inherits the url when wrapping another RemoteException.
		if(cause instanceof RemoteException)
		{
			url = ((RemoteException) cause).getUrl();
		}
	}

	/**
	 * Creates an exception with an Exception as the cause, and which gets its
	 * text description from the Exception and the given url.
	 * 
	 * @param cause
	 *            The previous event which caused this exception to be thrown
	 * @param url
	 *            The url of the failed request
	 */
	public RemoteException(Exception cause, String url)
	{
		super(formatMessageWithUrl(cause, url), cause);
		this.url = url;
	}

	public RemoteException(String message, int status, String url)
	{
		super(formatMessageWithStatus(message, status, url));
		this.url = url;
	}

	private static String formatMessageWithStatus(String message, int status, String url)
	{
		if(!Preconditions.isEmpty(url))
		{
			try
			{
				URI uri = new URI(url);
				return status + " " + message + " from url " + uri;
			}
			catch(Exception e)
			{
			}
		}
		return status + " " + message;
	}

	/**
	 * Appends " from url <url>" only when the url is non-empty and parses as a URI; otherwise the
	 * cause's message alone is used.
	 */
	private static String formatMessageWithUrl(Exception cause, String url)
	{
		String message = "";
		if(!Preconditions.isEmpty(url))
		{
			try
			{
				URI uri = new URI(url);
				message = NorneRaException.getFormattedMessage(cause) + " from url " + uri;
			}
			catch(Exception e)
			{
				if(DebugFlags.isEnabled())
					Log.w(TAG, e);
				message = NorneRaException.getFormattedMessage(cause);
			}
		}
		else
		{
			message = NorneRaException.getFormattedMessage(cause);
		}

		return message;
	}

	public String getUrl()
	{
		return url;
	}
}

/*
 * Remote error for timed-out requests; createException builds it from a SocketTimeoutException,
 * appending the url to the message.
 */
package com.nornera.android.adclick;

public class TimeoutRequestException extends RemoteException
{

	public TimeoutRequestException()
	{
		super();
	}

	public TimeoutRequestException(String message, String url, Throwable cause)
	{
		super(message, url, cause);
	}

	public TimeoutRequestException(String message)
	{
		super(message);
	}

}

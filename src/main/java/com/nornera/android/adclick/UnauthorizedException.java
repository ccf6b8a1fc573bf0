/*
 * Remote error that createException returns for unauthorized responses, carrying the status code.
 */
package com.nornera.android.adclick;

public class UnauthorizedException extends RemoteException
{

	public UnauthorizedException(String message)
	{
		super(message);
	}

}

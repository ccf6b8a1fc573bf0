/*
 * Remote error with the fixed message "Network unavailable", which createException passes through
 * unchanged.
 */
package com.nornera.android.adclick;

public class NetworkException extends RemoteException
{
	public NetworkException()
	{
		super("Network unavailable");
	}
}

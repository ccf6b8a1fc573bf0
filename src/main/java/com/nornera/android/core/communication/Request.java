package com.nornera.android.core.communication;

import com.nornera.android.adclick.ApiResponse;
import com.nornera.android.adclick.BaseRequest;
import com.nornera.android.adclick.RemoteException;
import com.nornera.android.adclick.RequestConfig;
import com.nornera.android.adclick.ResponseCallback;
import com.nornera.android.adclick.ResponseFactory;
import com.nornera.android.resources.exception.ErrorDispatcher;
import com.nornera.android.resources.exception.NorneRaException;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * A request to the SDK's servers, run on a background thread: the body of its response is parsed
 * and handed to the callback (on that thread), or its error is. {@link #isTerminated()} tells
 * whether it is over; it is set before the callback is called.
 */
public abstract class Request<T> implements Runnable
{

	private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(new ThreadFactory()
	{
		@Override
		public Thread newThread(Runnable runnable)
		{
			Thread thread = new Thread(runnable, "NorneRa request");
			thread.setDaemon(true);
			return thread;
		}
	});

	private final RequestConfig config;
	private final BaseRequest request;
	private final ResponseCallback<T> callback;
	private volatile boolean terminated;

	public Request(RequestConfig config, ErrorDispatcher errorDispatcher, ResponseCallback<T> callback)
	{
		this.config = config;
		this.request = ResponseFactory.create(config, errorDispatcher);
		this.callback = callback;
	}

	/**
	 * Turns the response of a successful request into its result.
	 */
	protected abstract T parse(ApiResponse response) throws Exception;

	public Request<T> execute()
	{
		EXECUTOR.execute(this);
		return this;
	}

	@Override
	public void run()
	{
		T result = null;
		NorneRaException error = null;

		try
		{
			ApiResponse response = request.execute();
			if(response == null)
			{
				terminated = true;
				return;
			}

			if(!response.isSuccessful())
			{
				error = response.getError() != null ? response.getError()
						: new RemoteException(response.getStatusMessage(), response.getStatusCode(), config.getUrl());
			}
			else
			{
				result = parse(response);
			}
		}
		catch(NorneRaException e)
		{
			error = e;
		}
		catch(Throwable e)
		{
			error = new RemoteException(String.valueOf(e), config.getUrl(), e);
		}

		terminated = true;

		if(callback != null)
		{
			if(error == null)
			{
				callback.onSuccess(result);
			}
			else
			{
				callback.onFailure(error);
			}
		}
	}

	public void cancel()
	{
		request.cancel();
		terminated = true;
	}

	public boolean isTerminated()
	{
		return terminated;
	}
}

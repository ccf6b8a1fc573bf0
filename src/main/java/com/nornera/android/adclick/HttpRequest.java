/*
 * Runs one request synchronously over HttpURLConnection. execute first tries the response cache,
 * then requires connectivity, sends headers and body, reads status and body, and attaches failures
 * to the returned HeadersApiResponse through createException. Cancellation is polled between steps
 * and inside the read loop, and a canceled execute returns null. The connection is kept in a field
 * so that release, run from execute's finally block, can disconnect it.
 */
package com.nornera.android.adclick;

import android.util.Log;

import com.nornera.android.log.Logger;
import com.nornera.android.resources.exception.ErrorDispatcher;
import com.nornera.android.resources.exception.NorneRaException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class HttpRequest extends BaseRequest
{
	static final String		TAG		= Logger.withPrefix(HttpRequest.class.getSimpleName());

	/**
	 * Static, so it is shared by every instance; it is used for both the connect and read timeouts
	 * (15000 ms = 15 s).
	 */
	static int							timeoutMillis	= 15000;

	/**
	 * Set in execute, read by readResponse through this field, and disconnected in release.
	 */
	private HttpURLConnection			connection;
	
	public HttpRequest(RequestConfig request, ErrorDispatcher errorParser)
	{
		super(request, errorParser);
	}

	@Override
	public ApiResponse execute()
	{
		try
		{
			if(isCanceled())
			{
				// Null means canceled, distinct from an error response; callers must handle it.
				return null;
			}
			
			// Must run before getUrl so that params added with addParam appear in the query
			// string.
			request.buildUrl();
			
			String url = request.getUrl();

			HeadersApiResponse response = null;

			// Only the DEFAULT state reads the cache, while writing needs any state other than
			// DISABLED, so a non-default enabled policy refreshes the entry without reading it.
			if(request.isCacheDefault())
			{
				response = getCachedResponse();
			}

			if(response != null)
			{
				if(isCanceled())
				{
					return null;
				}

				state = TaskStatus.FINISHED;

				return response;
			}

			// Anything thrown here reaches the catch block and becomes an error response.
			NetworkUtils.requireConnected(request.getContext());

			String method = request.getMethod();
			URL u = new URL(url);
			connection = (HttpURLConnection) u.openConnection();

			connection.setReadTimeout(timeoutMillis);
			connection.setConnectTimeout(timeoutMillis);
			connection.setInstanceFollowRedirects(true);

			connection.setRequestMethod(method);

			for(Map.Entry<String, String> headerEntry : request.getHeaders().entrySet()) {
				connection.setRequestProperty(headerEntry.getKey(), headerEntry.getValue());
			}

			connection.setDoInput(true);

			if(request.getBody() != null)
			{
				// setDoOutput has to precede getOutputStream, which HttpURLConnection rejects
				// otherwise.
				connection.setDoOutput(true);
				connection.getOutputStream().write(request.getBody());
			}

			if(DebugFlags.isEnabled())
			{
				logRequest();
			}

			ElapsedTimer timer = new ElapsedTimer();

			if(isCanceled())
			{
				return null;
			}

			connection.connect();

			if(isCanceled())
			{
				return null;
			}

			response = readResponse(connection);

			if(isCanceled())
			{
				return null;
			}

			response.setUrl(url);

			// Failed responses are neither cached nor content-type checked.
			if(!response.isSuccessful())
			{
				response.setError(createException(url, response));
			}

			else
			{
				if(request.isCacheEnabled())
				{
					writeCache(connection, response.getBody());
				}

				checkContentType(response);
			}

			if(DebugFlags.isEnabled())
			{
				Log.d(TAG, "Request at " + request.getUrl() + " finished in "
						+ timer.getElapsedMillis() + " milliseconds.");

				response.log();
			}

			if(isCanceled())
			{
				return null;
			}

			state = TaskStatus.FINISHED;

			return response;
		}
		catch(Throwable throwable)
		{
			NorneRaException ex = createException(request.getUrl(), throwable);

			HeadersApiResponse errorResponse = new HeadersApiResponse(ex, request.getUrl());

			if(isCanceled())
			{
				return null;
			}

			state = TaskStatus.FINISHED;

			return errorResponse;
		}
		finally
		{
			// Runs on every exit path, including cache hits, where connection is still null.
			release();
		}
	}

	/**
	 * Content-type parameters are stripped, so "application/json; charset=utf-8" is stored as
	 * "application/json". An IOException mentioning "No authentication challenges" is mapped to
	 * 401 Unauthorized, and any other one propagates. Non-success codes read the error stream,
	 * which may be null and then leaves the body null.
	 */
	private HeadersApiResponse readResponse(HttpURLConnection connection) throws IOException
	{
		HeadersApiResponse response = new HeadersApiResponse(null);
		response.setResponseHeaders(this.connection.getHeaderFields());

		String rawContentType = this.connection.getContentType();
		if(rawContentType != null)
		{
			response.setContentType(rawContentType.split(";")[0].trim());
		}

		try
		{
			response.setStatusCode(connection.getResponseCode());
			response.setStatusMessage(connection.getResponseMessage());
		}
		catch(IOException e)
		{
			if(e.getMessage() != null &&
					e.getMessage().contains("No authentication challenges")) {
				response.setStatusCode(HttpURLConnection.HTTP_UNAUTHORIZED);
				response.setStatusMessage("Unauthorized");
			}
			else {
				throw e;
			}
		}

		InputStream stream = response.isSuccessful() ? connection.getInputStream()
				: connection.getErrorStream();

		byte[] content = readStream(stream);
		response.setBody(content);

		return response;
	}

	/**
	 * Reads 4096-byte chunks until end of stream or until canceled, so a cancel returns the
	 * partial body. A null stream yields null, and the stream is closed either way.
	 */
	private byte[] readStream(InputStream stream) throws IOException
	{

		byte[] content = null;

		if(stream != null)
		{
			final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

			try
			{
				int nRead;
				final byte[] data = new byte[4096];

				while(!isCanceled())
				{
					nRead = stream.read(data);
					if(-1 == nRead)
					{
						break;
					}
					buffer.write(data, 0, nRead);
				}

				content = buffer.toByteArray();
			}
			finally
			{
				stream.close();
			}
		}

		return content;
	}

	@Override
	public void release()
	{
		super.release();
		
		if(connection != null)
			connection.disconnect();
	}
	
	/**
	 * Keyed by the cache policy's message; a hit returns a response that carries only the cached
	 * body, and a miss returns null so that execute goes to the network.
	 */
	private HeadersApiResponse getCachedResponse() throws IOException
	{
		byte[] body;

		UpdateResult cachePolicy = request.getCachePolicy();
		ResponseCache responseCache = ResponseCache.getInstance(request.getContext());

		HeadersApiResponse response;

		if(responseCache.contains(cachePolicy.getMessage()))
		{
			body = responseCache.get(cachePolicy.getMessage());

			if(DebugFlags.isEnabled())
			{
				Log.d(TAG, "Request at " + request.getUrl() + " finished with cached value");
			}

			response = new HeadersApiResponse(body);
		}

		else
		{
			response = null;
		}

		return response;
	}

	/**
	 * Skips caching when Cache-Control contains no-cache or no-store in any case, for example
	 * "No-Store" after lowercasing.
	 */
	private void writeCache(HttpURLConnection connection, byte[] body)
	{
		String header = connection.getHeaderField("Cache-Control");
		if(header != null)
		{

			String cacheControl = header.toLowerCase();
			if(cacheControl.contains("no-cache") || cacheControl.contains("no-store"))
			{
				return;
			}
		}

		if(DebugFlags.isEnabled())
		{
			Log.d(TAG, "Caching response for url " + request.getUrl());
		}

		ResponseCache.getInstance(request.getContext()).put(request.getCachePolicy().getMessage(), body);
	}
}

/*
 * Holds the shared state and error mapping for a request task. A subclass's execute performs the
 * call, while cancel only flips a status that execute is expected to poll. createException turns
 * either a received ApiResponse or a caught Throwable into a NorneRaException, and consults the
 * optional ErrorDispatcher for JSON error bodies. parseJsonBody, checkContentType and logRequest
 * are helpers that subclasses call from their execute.
 */
package com.nornera.android.adclick;

import android.util.Log;

import com.nornera.android.log.Logger;
import com.nornera.android.resources.exception.ErrorDispatcher;
import com.nornera.android.resources.exception.NorneRaException;
import com.nornera.android.resources.exception.UnhandledException;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseRequest {

	static final String TAG = Logger.withPrefix(BaseRequest.class
			.getSimpleName());
	/**
	 * Starts as INACTIVE; cancel sets CANCELED here, while FINISHED is set by subclasses, and
	 * isFinished and isCanceled read it.
	 */
	protected TaskStatus state;
	protected final RequestConfig request;
	/**
	 * May be null, in which case createException never parses the response body and falls through
	 * to the status-based RemoteException.
	 */
	protected final ErrorDispatcher errorParser;

	public BaseRequest(RequestConfig request, final ErrorDispatcher errParser) {
		this.request = request;
		state = TaskStatus.INACTIVE;
		this.errorParser = errParser;
	}

	public void cacheResponse() {
		// For the default cache policy this drops the cached entry keyed by the policy's message.
		if(request.getCachePolicy().isDefault())
		{
			ResponseCache.getInstance(request.getContext()).invalidate(request.getCachePolicy().getMessage());
		}
	}

	public void cancel() {
		state = TaskStatus.CANCELED;
	}

	public boolean isFinished() {
		return state == TaskStatus.FINISHED;
	}

	public boolean isCanceled() {
		return state == TaskStatus.CANCELED;
	}

	public abstract ApiResponse execute();

	/**
	 * Empty hook; HttpRequest overrides it to disconnect and calls it from its finally block.
	 */
	public void release() {}

	public RequestConfig getRequestConfig() {
		return request;
		
	}

	public NorneRaException createException(String requestUrl, Throwable throwable) {

		return createException(requestUrl, null, throwable);
	}

	public NorneRaException createException(String requestUrl, ApiResponse response) {

		return createException(requestUrl, response, null);
	}

	/**
	 * A response takes precedence over a throwable when both are given. For example, a 404 with a
	 * non-JSON body makes parseJsonBody return null, so the result is a RemoteException built from
	 * the status message and 404; a JSON body is first offered to the dispatcher, whose non-null
	 * result wins.
	 */
	public NorneRaException createException(String requestUrl, ApiResponse response, Throwable throwable) {

		NorneRaException exception;

		if(response != null)
		{
			if (response.isUnauthorized()) {
				exception = new UnauthorizedException("Unauthorized: " + response.getStatusCode());
			} else {
				if(errorParser != null) {
					try {
						JSONObject jsonObject = parseJsonBody(response);
						if(jsonObject != null)
						{
							exception = errorParser.parseErrors(jsonObject);
	
							if (exception != null) {
								return exception;
							}
						}
					} catch (JSONException | IOException e) {
						// A malformed JSON body or a decoding failure yields a RemoteException
						// wrapping that parse error instead of the status-based one.
						return new RemoteException(e, requestUrl);
					}
				}
	
				exception = new RemoteException(response.getStatusMessage(), response.getStatusCode(),
						requestUrl);
			}
		}

		else if(throwable != null)
		{
			// Checked before the IOException branch because SocketTimeoutException is an
			// IOException; reversing the order would turn timeouts into plain RemoteExceptions.
			if(throwable instanceof SocketTimeoutException)
			{
				exception = new TimeoutRequestException(NorneRaException
						.getFormattedMessage(throwable), requestUrl, throwable);
			}

			else if(throwable instanceof NetworkException)
			{
				// Already a NorneRaException, so it is returned unchanged rather than wrapped.
				exception = (NetworkException)throwable;
			}

			else if(throwable instanceof IOException)
			{				
				exception = new RemoteException(NorneRaException
						.getFormattedMessage(throwable) + " at url " + requestUrl, throwable);
			}

			else
			{
				exception = new UnhandledException(NorneRaException
						.getFormattedMessage(throwable), throwable);
			}
		}

		else
		{
			exception = new RemoteException("An unexpected flow occurred. No HttpResponse nor error was received");
		}

		return exception;
	}

	/**
	 * Returns null for a null or empty body, or when the content type is missing or lacks
	 * "application/json". Because a substring match is used, "application/json; charset=utf-8"
	 * also qualifies.
	 */
	protected JSONObject parseJsonBody(final ApiResponse response) throws IOException, JSONException {

		JSONObject errorDetails = null;

		if (response.getBody() != null && response.getBody().length != 0) {

			final String contentType = response.getContentType();
			if (contentType != null && contentType.contains("application/json")) {
				String rawErrorDetails = new String(response.getBody(), "UTF-8");
				errorDetails = new JSONObject(rawErrorDetails);
			}
		}

		return errorDetails;
	}

	/**
	 * With no Accept header nothing is checked; a mismatch is attached to the response as its
	 * error rather than thrown.
	 */
	protected void checkContentType(ApiResponse response) {

		String expected = getRequestConfig().getHeaders().get("Accept");

		if (expected != null) {
			String actual = response.getContentType();

			if (!HttpHeaders.acceptsMediaType(expected, actual)) {
				RemoteException error = new RemoteException(
						"Incompatible data received. Expected '" + expected + "' but received '"
								+ actual + "'", response.getUrl());

				response.setError(error);
			}
		}
	}

	/**
	 * The body's text is printed only for JSON or String bodies; raw byte bodies log just their
	 * size.
	 */
	protected void logRequest() throws UnsupportedEncodingException {
		Log.d(TAG, "Request " + request.getMethod() + " at " + request.getUrl());
		Log.d(TAG, "Request Headers: " + request.getHeaders());
		if(request.getBody() != null)
		{
			Log.d(TAG, "Request Body: Size: " + request.getBody().length + (request.isJsonBody() ? "bytes, Content:  "
					+ request.getBodyAsString() : ""));
		}
	}
}

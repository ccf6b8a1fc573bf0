/*
 * Mutable description of one request: URL, method, headers, body and cache policy, filled from a
 * RequestBuilder and chained setters and read by the request classes. Params added with addParam
 * reach the URL only when buildUrl runs. That stores the result separately, so getUrl returns it
 * while the base url stays as set. A new config starts with an empty header map and the default
 * cache policy.
 */
package com.nornera.android.adclick;

import android.content.Context;

import com.nornera.android.log.Logger;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestConfig
{
	static final String				TAG							= Logger.getTag(RequestConfig.class);

	/**
	 * Once buildUrl has set it, getUrl returns it in preference to url, so a later setUrl has no
	 * effect on getUrl.
	 */
	private String						overrideUrl;

	private HashMap<String, String>		headers;

	private UpdateResult				cachePolicy;

	private Context						context;

	private String						url;
	private String						method;
	private byte[]						body;
	/**
	 * True for JSON and String bodies and false for raw bytes; logRequest uses it to decide
	 * whether to print the content.
	 */
	private boolean                     isJson;
	private HashMap<String, Object>		params;

	public RequestConfig(Context context, RequestBuilder builder)
	{
		Preconditions.checkNotNull(context, "Context");

		this.context = context;
		this.headers = new HashMap<String, String>();
		this.cachePolicy = UpdateResult.createDefault();
		
		setUrl(builder.getUrl());
		this.method = builder.getMethod();
	}

	public RequestConfig(Context context, String url)
	{
		this(context, new RequestBuilder(0, url));
	}

	public byte[] getBody()
	{
		return body;
	}

	public RequestConfig setBody(JSONObject body) throws UnsupportedEncodingException
	{
		// Passing null clears the body but still marks it as JSON.
		this.body = body != null ? body.toString().getBytes("UTF-8") : null;
		this.isJson = true;
		return this;
	}

	public RequestConfig setBody(String body) throws UnsupportedEncodingException {
		this.body = body != null ? body.getBytes("UTF-8") : null;
		this.isJson = true;
		return this;
	}

	public RequestConfig setBody(byte[] body) {
		this.body = body;
		this.isJson = false;
		return this;
	}

	public String getUrl()
	{
		return overrideUrl != null ? overrideUrl : this.url;
	}

	public String getMethod()
	{
		return method;
	}

	public void buildUrl() throws UnsupportedEncodingException, JSONException
	{
		
		// Without any addParam call this leaves overrideUrl untouched.
		if(this.params != null)
		{
		   	overrideUrl = UrlBuilder.buildQuery(url, params);
		}
		
	}

	public HashMap<String, String> getHeaders()
	{
		return headers;
	}

	/**
	 * Replaces the map by reference, so later changes through getHeaders modify the caller's map.
	 */
	public RequestConfig setHeaders(HashMap<String, String> headers)
	{

		this.headers = headers;
		return this;
	}

	public Context getContext()
	{
		return context;
	}

	public RequestConfig addParam(String key, String value)
	{
		if(params == null)
		{
			params = new HashMap<String, Object>();
		}
		params.put(key, value);
		return this;
	}

	public UpdateResult getCachePolicy()
	{
		return cachePolicy;
	}

	/**
	 * Narrower than isCacheEnabled: only DEFAULT reads the cache, while any non-DISABLED state
	 * allows writes.
	 */
	public boolean isCacheDefault()
	{
		return cachePolicy != null && cachePolicy.getState() == UpdateResult.UpdateState.DEFAULT;
	}

	public boolean isCacheEnabled()
	{
		return cachePolicy != null && cachePolicy.getState() != UpdateResult.UpdateState.DISABLED;
	}

	public void setCachePolicy(UpdateResult cachePolicy)
	{
		this.cachePolicy = cachePolicy;
	}

	public boolean isJsonBody()
	{
		return isJson;
	}
	
	/**
	 * Requires a non-null body; logRequest checks this before calling.
	 */
	public String getBodyAsString() throws UnsupportedEncodingException {
		return new String(body, "UTF-8");
	}

	public void setUrl(String url) {
		this.url = url;
	}
}

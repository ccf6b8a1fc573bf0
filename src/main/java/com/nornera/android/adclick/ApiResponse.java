/*
 * Holds the outcome of one HTTP call: a raw body, status code and message, content type, URL and
 * an optional NorneRaException. Success needs both no error and a 2xx status, so a response built
 * from an error is never successful. log() writes the error as a warning, or the body as debug
 * text when the content type is JSON or plain text.
 */
package com.nornera.android.adclick;

import android.util.Log;

import com.nornera.android.log.Logger;
import com.nornera.android.resources.exception.NorneRaException;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;

public class ApiResponse
{

  private static final String TAG = Logger.getTag(ApiResponse.class);

  private byte[] body;
  private String statusMessage;
  private int statusCode;
  private String contentType;
  private String url;
  private NorneRaException error;

  protected ApiResponse()
  {
  }

  public ApiResponse(byte[] body) throws IllegalStateException, IOException
  {
    this.body = body;
    // Presets 200 for a completed request, so isSuccessful() holds until setStatusCode or setError
    // changes it.
    this.statusCode = HttpURLConnection.HTTP_OK;
  }

  public ApiResponse(NorneRaException error, String message)
  {
    // statusCode stays 0 here, outside 200–299, so this response is never successful even if the
    // error is cleared later.
    this.error = error;
    this.body = null;
  }

  public boolean isSuccessful()
  {
    return (error == null) && (statusCode >= 200) && (statusCode <= 299);
  }

  public boolean isUnauthorized()
  {
    // Either a 401 status from the server or an UnauthorizedException set as the error counts as
    // unauthorized.
    return (statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) || (error instanceof UnauthorizedException);
  }

  public byte[] getBody()
  {
    return body;
  }

  public NorneRaException getError()
  {
    return error;
  }

  public boolean hasError()
  {
    return error != null;
  }

  public void setError(NorneRaException error)
  {
    this.error = error;
  }

  public boolean isJsonOrText()
  {
    String contentType = getContentType();

    // A substring match, so a value such as "application/json; charset=utf-8" also qualifies.
    return (contentType != null) && (contentType.contains("application/json") || contentType.contains("text/plain"));
  }

  public String getBodyAsString() throws UnsupportedEncodingException
  {
    return new String(getBody(), "UTF-8");
  }

  public void setStatusMessage(String statusMessage)
  {
    this.statusMessage = statusMessage;
  }

  public String getStatusMessage()
  {
    return statusMessage;
  }

  public void setStatusCode(int statusCode)
  {
    this.statusCode = statusCode;
  }

  public void setContentType(String contentType)
  {
    this.contentType = contentType;
  }

  public String getUrl()
  {
    return url;
  }

  public void setUrl(String url)
  {
    this.url = url;
  }

  public int getStatusCode()
  {
    return this.statusCode;
  }

  public String getContentType()
  {
    return contentType;
  }

  public void setBody(byte[] body)
  {
    this.body = body;
  }

  public void log()
  {
    if (hasError())
    {
      Log.w(TAG, "Request error: " + NorneRaException.getFormattedMessage(getError()));
    }
    else if (isJsonOrText())
    {
      // Every Java platform must support UTF-8, so the ignored exception cannot occur here in
      // practice.
      try
      {
        Log.d(TAG, "Response: " + getBodyAsString());
      }
      catch (UnsupportedEncodingException ignored)
      {
      }
    }
  }
}

package com.nornera.android.adclick;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * Keeps response bodies on disk, in the SDK's cache directory, under the key of their cache policy
 * (a policy without a key keeps nothing).
 */
public final class ResponseCache
{

  private static ResponseCache instance;

  private final File directory;

  private ResponseCache(Context context)
  {
    directory = CacheDirs.getCacheDirectory(context);
  }

  public static synchronized ResponseCache getInstance(Context context)
  {
    if (instance == null)
    {
      instance = new ResponseCache(context.getApplicationContext());
    }
    return instance;
  }

  public boolean contains(String key)
  {
    return key != null && fileFor(key).isFile();
  }

  public synchronized byte[] get(String key) throws IOException
  {
    InputStream in = new FileInputStream(fileFor(key));
    try
    {
      ByteArrayOutputStream buffer = new ByteArrayOutputStream();
      byte[] data = new byte[4096];
      for (int n; (n = in.read(data)) != -1; )
      {
        buffer.write(data, 0, n);
      }
      return buffer.toByteArray();
    }
    finally
    {
      in.close();
    }
  }

  public synchronized void put(String key, byte[] body)
  {
    if (key == null)
    {
      return;
    }
    directory.mkdirs();
    try
    {
      FileOutputStream out = new FileOutputStream(fileFor(key));
      try
      {
        out.write(body != null ? body : new byte[0]);
      }
      finally
      {
        out.close();
      }
    }
    catch (IOException e)
    {
      invalidate(key);
    }
  }

  public void invalidate(String key)
  {
    fileFor(key).delete();
  }

  private File fileFor(String key)
  {
    try
    {
      return new File(directory, HexEncoder.toHex(MessageDigest.getInstance("SHA-1").digest(key.getBytes("UTF-8"))));
    }
    catch (Exception e)
    {
      throw new IllegalStateException(e);
    }
  }
}

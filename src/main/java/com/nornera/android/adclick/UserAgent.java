/*
 * Finds the device's default WebView user agent once and caches it in a static field; get() is
 * synchronized so only one thread computes it. API 17 and later ask WebSettings directly. Older
 * versions build a WebSettings reflectively, and if that fails, they create a WebView on the main
 * thread and block until it has read the string.
 */
package com.nornera.android.adclick;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.lang.reflect.Constructor;

public final class UserAgent
{

  private static String userAgent;

  public static synchronized String get(final Context context)
  {
    if (userAgent == null)
    {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
      {
        userAgent = UserAgent.SystemUserAgent.fromWebSettings(context);
      }
      else
      {
        try
        {
          Constructor<WebSettings> constructor = WebSettings.class.getDeclaredConstructor(Context.class, WebView.class);
          constructor.setAccessible(true);
          try
          {
            // A null WebView is passed; accessibility is reset in the finally block even when
            // construction throws.
            userAgent = constructor.newInstance(context, null).getUserAgentString();
          }
          finally
          {
            constructor.setAccessible(false);
          }
        }
        catch (Exception e)
        {
          // Fall back to a WebView created on the main thread and wait for it
          final ValueHolder<Boolean> holder = new ValueHolder<>(true);
          ThreadUtils.runOnMainThread(new Runnable()
          {
            @Override
            public void run()
            {
              userAgent = new WebView(context).getSettings().getUserAgentString();
              synchronized (holder)
              {
                // The flag is cleared under the holder's lock after userAgent is written, so the
                // waiting thread sees the value once it wakes.
                holder.setValue(false);
                holder.notifyAll();
              }
            }
          });
          boolean interrupted = false;
          synchronized (holder)
          {
            // Looping on the flag guards against spurious wakeups. An interrupt is remembered and
            // the wait continues; the interrupt status is then restored below for the caller.
            while (holder.getValue())
            {
              try
              {
                holder.wait();
              }
              catch (InterruptedException interruption)
              {
                interrupted = true;
              }
            }
          }
          if (interrupted)
          {
            Thread.currentThread().interrupt();
          }
        }
      }
    }
    return userAgent;
  }

  /**
   * Keeping the API 17 call in its own class, marked TargetApi, confines it to code that is
   * reached only on 17 and later.
   */
  @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
  static class SystemUserAgent
  {

    static String fromWebSettings(Context context)
    {
      return WebSettings.getDefaultUserAgent(context);
    }

  }
}

package com.nornera.android.adclick;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * The SDK's background threads and the main thread.
 */
public class ThreadUtils
{
    private static final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(2, new ThreadFactory()
    {
        @Override
        public Thread newThread(Runnable task)
        {
            Thread thread = new Thread(task, "NorneRa background");
            thread.setDaemon(true);
            return thread;
        }
    });

    protected ThreadUtils()
    {
    }

    public static void execute(Runnable task)
    {
        executor.execute(task);
    }

    /**
     * @return the executor's future (a FutureTask), which cancels the task.
     */
    public static ScheduledFuture<?> schedule(Runnable task, long delay, TimeUnit unit)
    {
        return executor.schedule(task, delay, unit);
    }

    public static void runOnMainThread(Runnable task)
    {
        if (Looper.myLooper() == Looper.getMainLooper())
        {
            task.run();
        }
        else
        {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }

    /**
     * Posts the task to the main thread, after the work in its queue.
     */
    public static void post(Runnable task)
    {
        new Handler(Looper.getMainLooper()).post(task);
    }
}

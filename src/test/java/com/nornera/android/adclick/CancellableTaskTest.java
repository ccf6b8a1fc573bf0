package com.nornera.android.adclick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CancellableTaskTest {

    @Test
    public void aScheduledTaskRunsOnTheBackgroundThreadsUnlessCancelled() throws Exception {
        final AtomicInteger runs = new AtomicInteger();
        final CountDownLatch ran = new CountDownLatch(1);
        Runnable work = new Runnable() {
            @Override
            public void run() {
                runs.incrementAndGet();
                ran.countDown();
            }
        };

        CancellableTask cancelled = new CancellableTask();
        assertTrue(cancelled.schedule(work, 100, TimeUnit.MILLISECONDS));
        assertTrue(cancelled.cancel());

        CancellableTask timeout = new CancellableTask();
        assertTrue(timeout.schedule(work, 20, TimeUnit.MILLISECONDS));
        assertFalse("already scheduled", timeout.schedule(work, 20, TimeUnit.MILLISECONDS));
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        Thread.sleep(200);
        assertEquals(1, runs.get());
        assertTrue(timeout.hasRun());
        assertFalse(timeout.cancelIfPending());
    }
}

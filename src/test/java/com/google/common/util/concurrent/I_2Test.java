/*
 * Tests I_2 as a future that can be run: one built from a Callable through M, one from a Runnable
 * and a result through L, how failures come out of get, and whether cancel(true) interrupts a
 * running task.
 */
package com.google.common.util.concurrent;

import static org.junit.Assert.*;

import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;

public class I_2Test {
    @Test public void callable() throws Exception {
        I_2 f = I_2.M(() -> "r");
        f.run();
        assertEquals("r", f.get());
    }

    @Test public void failure() {
        Exception e = new Exception();
        I_2 f = I_2.M(() -> { throw e; });
        f.run();
        // The exception is passed through as the cause of the ExecutionException from get, and it
        // is the same object.
        assertSame(e, assertThrows(ExecutionException.class, f::get).getCause());
    }

    @Test public void runnable() throws Exception {
        AtomicBoolean ran = new AtomicBoolean();
        I_2 f = I_2.L(() -> ran.set(true), "r");
        f.run();
        assertTrue(ran.get());
        assertEquals("r", f.get());
    }

    @Test public void cancelInterrupts() throws Exception {
        // The task sleeps 10 s but each latch waits at most 5 s, so the second latch can only open
        // in time through the interrupt that cancel(true) sends.
        CountDownLatch started = new CountDownLatch(1), interrupted = new CountDownLatch(1);
        I_2 f = I_2.M(() -> {
            started.countDown();
            try { Thread.sleep(10_000); } catch (InterruptedException e) { interrupted.countDown(); }
            return null;
        });
        new Thread(f).start();
        assertTrue(started.await(5, TimeUnit.SECONDS));
        f.cancel(true);
        assertTrue(interrupted.await(5, TimeUnit.SECONDS));
        assertTrue(f.isCancelled());
    }
}

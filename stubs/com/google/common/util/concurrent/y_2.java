// Stands in for R8-renamed Guava's interruptible task: runs e() once unless d(), then b(result) or a(error).
package com.google.common.util.concurrent;

import java.util.concurrent.atomic.AtomicReference;

abstract class y_2 implements Runnable {
    private static final Thread DONE = new Thread();

    private final AtomicReference<Thread> runner = new AtomicReference<>();

    abstract void a(Throwable error);

    abstract void b(Object result);

    abstract boolean d();

    abstract Object e() throws Exception;

    abstract String f();

    @Override
    public final void run() {
        if (!runner.compareAndSet(null, Thread.currentThread())) {
            return;
        }
        if (d()) {
            runner.set(DONE);
            return;
        }
        Object result = null;
        Throwable error = null;
        try {
            result = e();
        } catch (Throwable thrown) {
            error = thrown;
        } finally {
            // Guava's task sets DONE only by compare-and-set and otherwise waits for an interrupt
            // from c() to finish; this stub sets DONE at once.
            runner.set(DONE);
        }
        if (error != null) {
            a(error);
        } else {
            b(result);
        }
    }

    /** Interrupts the thread that is running e(), if one is. */
    final void c() {
        Thread running = runner.get();
        if (running != null && running != DONE) {
            running.interrupt();
        }
    }

    @Override
    public String toString() {
        return f();
    }
}

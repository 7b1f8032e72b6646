/*
 * Tests a throwable against a class, and re-sets the current thread's interrupt flag when handed
 * an InterruptedException.
 */
package com.google.common.util.concurrent;

import com.google.common.base.Preconditions;

abstract class F_2 {
    static boolean a(Throwable t, Class c) {
        return c.isInstance(t);
    }

    static void b(Throwable e) {
        Preconditions.checkNotNull(e);
        if (e instanceof InterruptedException)
            Thread.currentThread().interrupt();
    }
}

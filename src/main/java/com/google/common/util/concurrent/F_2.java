package com.google.common.util.concurrent;

abstract class F_2 {
    static boolean a(Throwable t, Class c) {
        return c.isInstance(t);
    }

    static void b(Throwable e) {
        guards.Guards.require(e);
        // Re-asserts the interrupt flag when e is an InterruptedException.
        if (e instanceof InterruptedException)
            Thread.currentThread().interrupt();
    }
}

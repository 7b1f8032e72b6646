/*
 * Wraps a Callable, or a Runnable with a fixed result turned into one by Executors.callable, in an
 * inner task object that run executes. The inner task calls the callable, hands its value to C and
 * any thrown exception to D, and reports done through isDone. The volatile task field is cleared
 * after run and in n, so later run calls do nothing and z shows the task only while one is held.
 */
package com.google.common.util.concurrent;

import com.google.common.base.Preconditions;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.RunnableFuture;

class I_2 extends o_2.a_2 implements RunnableFuture {
    private volatile y_2 task;

    private final class CallableTask extends y_2 {
        private final Callable callable;

        CallableTask(Callable callable) {
            this.callable = Preconditions.checkNotNull(callable);
        }

        @Override
        void a(Throwable t) {
            I_2.this.D(t);
        }

        @Override
        void b(Object result) {
            I_2.this.C(result);
        }

        @Override
        final boolean d() {
            return I_2.this.isDone();
        }

        @Override
        Object e() {
            try {
                return callable.call();
            } catch (Throwable thrown) {
                // Checked exceptions leave e unwrapped because rethrow casts them to an inferred
                // unchecked type; the RuntimeException return only lets the call site read as a
                // throw.
                throw rethrow(thrown);
            }
        }

        @Override
        String f() {
            return callable.toString();
        }

        // rethrows checked exceptions without declaring them
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    I_2(Callable c) {
        task = new CallableTask(c);
    }

    static I_2 L(Runnable r, Object result) {
        Callable c = Executors.callable(r, result);
        return new I_2(c);
    }

    static I_2 M(Callable c) {
        return new I_2(c);
    }

    @Override
    protected void n() {
        super.n();
        if (F()) {
            // Read into a local first because run may clear the field concurrently.
            y_2 localTask = task;
            if (localTask != null)
                localTask.c();
        }
        task = null;
    }

    @Override
    public void run() {
        // task is read once into a local because other threads may null it meanwhile.
        y_2 localTask = task;
        if (localTask != null)
            localTask.run();
        task = null;
    }

    @Override
    protected String z() {
        y_2 localTask = task;
        if (localTask != null)
            return "task=[" + localTask + "]";
        return super.z();
    }
}

// Stands in for R8-renamed Guava's trusted future: a_2 hands its calls on to Guava's AbstractFuture.
package com.google.common.util.concurrent;

final class o_2 {
    private o_2() {
    }

    abstract static class a_2 extends AbstractFuture implements z_2 {
        final boolean C(Object value) {
            return set(value);
        }

        final boolean D(Throwable error) {
            return setException(error);
        }

        final boolean F() {
            return wasInterrupted();
        }

        /** Runs once the future is done, whether set, failed or cancelled. */
        protected void n() {
        }

        protected String z() {
            return super.pendingToString();
        }

        @Override
        protected final void afterDone() {
            n();
        }

        @Override
        protected final String pendingToString() {
            return z();
        }
    }
}

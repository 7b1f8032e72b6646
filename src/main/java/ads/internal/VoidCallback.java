/*
 * An e_2 that ignores success results; on failure it only casts the error to g_2 for l_2.f, so a
 * Throwable that is not a g_2 throws ClassCastException.
 */
package ads.internal;

import F1.l_2;

import U.e_2;
import U.g_2;

public final class VoidCallback implements e_2 {
    @Override
    public final void a(Object result) {
        // Nothing to do on success.
    }

    @Override
    public final void b(Throwable error) {
        l_2.f((g_2) error, "error");
    }
}

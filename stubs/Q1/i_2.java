// Stands in for the R8-renamed Kotlin coroutine launch: d runs the block it is given, in place.
package Q1;

import E1.p_2;

public final class i_2 {
    private i_2() {
    }

    public static void d(O_2 scope, v1.h_2 context, Object start, p_2 block, int mask, Object unused) {
        // Runs synchronously, ignoring context and start; Kotlin's launch returns a Job.
        block.invoke(scope, null);
    }
}

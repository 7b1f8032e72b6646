// Stands in for R8-renamed Guava's Preconditions: k is checkNotNull.
package N0;

import com.google.common.base.Preconditions;

public final class l_2 {
    private l_2() {
    }

    public static Object k(Object value) {
        return Preconditions.checkNotNull(value);
    }
}

// Stands in for Guava's checkNotNull under the name its callers use.
package guards;

import com.google.common.base.Preconditions;

public final class Guards {
    private Guards() {
    }

    public static Object require(Object value) {
        return Preconditions.checkNotNull(value);
    }
}

/*
 * Orders Boolean values by handing their string forms to u1.a_2.a.
 */
package ads.internal;

import java.util.Comparator;

public final class BooleanComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Each argument is cast to Boolean, so a non-Boolean argument throws ClassCastException.
        // The values are then turned into "true" or "false" before the call.
        return u1.a_2.a(String.valueOf(((Boolean) first).booleanValue()), String.valueOf(((Boolean) second).booleanValue()));
    }
}

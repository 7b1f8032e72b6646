/*
 * Orders Map entries by their String keys using u1.a_2.a.
 */
package ads.internal;

import java.util.Comparator;
import java.util.Map;

public final class MapEntryKeyComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Both keys are cast to String, so an entry with a key of another type throws
        // ClassCastException.
        return u1.a_2.a((String) ((Map.Entry) first).getKey(), (String) ((Map.Entry) second).getKey());
    }
}

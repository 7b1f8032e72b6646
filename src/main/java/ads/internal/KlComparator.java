package ads.internal;

import ads_mobile_sdk.kl2;

import java.util.Comparator;

/**
 * Both elements must be kl2, or the cast throws ClassCastException.
 */
public final class KlComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Descending order: the second element is compared against the first.
        return u1.a_2.a(((kl2) second).a.a.e(), ((kl2) first).a.a.e());
    }
}

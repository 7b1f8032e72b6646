/*
 * A Set whose behavior comes from the dm3 base, built over the given delegate set.
 */
package ads.internal;

import F1.l_2;

import ads_mobile_sdk.dm3;

import java.util.Set;

public final class ForwardingSet extends dm3 implements Set {
    public ForwardingSet(Set delegate) {
        super(delegate);
        l_2.f(delegate, "delegate");
    }
}

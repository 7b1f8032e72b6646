// Stands in for the ads SDK's forwarding set: every Set call goes to its delegate (Guava's ForwardingSet).
package ads_mobile_sdk;

import com.google.common.collect.ForwardingSet;

import java.util.Set;

public class dm3 extends ForwardingSet {
    private final Set delegate;

    public dm3(Set delegate) {
        this.delegate = delegate;
    }

    @Override
    protected Set delegate() {
        return delegate;
    }
}

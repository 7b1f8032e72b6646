// Stands in for the ads SDK's action target: it keeps the listener and the logging flag.
package ads_mobile_sdk;

import ads.internal.ActionTarget;

public final class d61 {
    public final ActionTarget a;
    public final boolean b;

    public d61(ActionTarget a, boolean b) {
        this.a = a;
        this.b = b;
    }
}

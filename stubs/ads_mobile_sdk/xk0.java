// Stands in for the ads SDK's event notifier base: it keeps the scope a and the listeners b.
package ads_mobile_sdk;

import Q1.O_2;

import java.util.Map;

public class xk0 {
    public final O_2 a;
    public final Map b;

    public xk0(O_2 a, Map b) {
        this.a = a;
        this.b = b;
    }
}

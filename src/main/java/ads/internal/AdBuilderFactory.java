/*
 * Wraps a D1_2 builder in a new zi, after passing it to l_2.f labelled "builder".
 */
package ads.internal;

import F1.l_2;

import ads_mobile_sdk.D1_2;
import ads_mobile_sdk.zi;

public abstract class AdBuilderFactory {
    public static zi createBuilder(D1_2 builder) {
        l_2.f(builder, "builder");
        return new zi(builder);
    }
}

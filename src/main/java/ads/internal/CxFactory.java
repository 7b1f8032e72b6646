/*
 * Wraps the given N3 builder in a new cx after passing it to l_2.f.
 */
package ads.internal;

import F1.l_2;

import ads_mobile_sdk.cx;

public abstract class CxFactory {
    public static cx create(ads_mobile_sdk.N3 builder) {
        l_2.f(builder, "builder");
        return new cx(builder);
    }
}

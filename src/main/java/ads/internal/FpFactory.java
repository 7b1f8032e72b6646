/*
 * Wraps the given J_2 builder in a new fp1 after passing it to l_2.f.
 */
package ads.internal;

import F1.l_2;

import ads_mobile_sdk.fp1;

public abstract class FpFactory {
    public static fp1 create(ads_mobile_sdk.J_2 builder) {
        l_2.f(builder, "builder");
        return new fp1(builder);
    }
}

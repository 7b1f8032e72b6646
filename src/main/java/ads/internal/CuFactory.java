/*
 * Wraps the given Q0_2 builder in a new cu after passing it to l_2.f.
 */
package ads.internal;

import F1.l_2;

import ads_mobile_sdk.cu;

public abstract class CuFactory {
    public static cu create(ads_mobile_sdk.Q0_2 builder) {
        l_2.f(builder, "builder");
        return new cu(builder);
    }
}

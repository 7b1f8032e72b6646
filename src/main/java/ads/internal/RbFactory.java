/*
 * Wraps the given x1_2 builder in a new rb2 after passing it to l_2.f.
 */
package ads.internal;

import F1.l_2;

import ads_mobile_sdk.rb2;

public abstract class RbFactory {
    public static rb2 create(ads_mobile_sdk.x1_2 builder) {
        l_2.f(builder, "builder");
        return new rb2(builder);
    }
}

/*
 * Runs a two-argument action on the request and normalizes its result.
 */
package ads.internal;

import E1.p_2;

import ads_mobile_sdk.tx0;

public interface SuspendableAction extends ActionBase {
    default Object runWith(p_2 action, x1.d_2 continuation) {
        Object result = action.invoke(getRequest(), continuation);
        // The result is returned only when it equals w1.b_2.e(). Any other result is replaced by
        // r1.s_2.a.
        return result == w1.b_2.e() ? result : r1.s_2.a;
    }

    tx0 getRequest();
}

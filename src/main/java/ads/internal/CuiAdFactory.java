/*
 * Builds an xp1 request for a wv0 with tags and a client-signals flag, giving each call a fresh
 * random UUID and a newly built mi3.
 */
package ads.internal;

import F1.l_2;

import ads_mobile_sdk.fh1;
import ads_mobile_sdk.mi3;
import ads_mobile_sdk.s8;
import ads_mobile_sdk.tu2;
import ads_mobile_sdk.ur2;
import ads_mobile_sdk.wv0;
import ads_mobile_sdk.xp1;

import java.util.List;
import java.util.UUID;

public abstract class CuiAdFactory {

    public static xp1 createCuiRequest(wv0 cuiName, List tags, boolean supportClientSignals) {
        l_2.f(cuiName, "cuiName");
        l_2.f(tags, "tags");
        // The two zeros and the null are fixed, so two calls with equal inputs differ only in the
        // UUID and the new mi3 objects.
        return new xp1(cuiName, tags, UUID.randomUUID(), new mi3(new ur2(), new fh1(), new tu2(), new s8()), 0, 0, null, supportClientSignals);
    }
}

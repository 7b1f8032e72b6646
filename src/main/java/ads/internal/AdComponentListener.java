/*
 * Contract for code that requests ads through a RequestCallback and builds a LoadedAd from a
 * request, options and payload; onAdComponent by default only calls l_2.f.
 */
package ads.internal;

import F1.l_2;

import ads_mobile_sdk.d33;
import ads_mobile_sdk.le3;
import ads_mobile_sdk.z1_2;

public interface AdComponentListener {
    LoadedAd createAd(d33 request, z1_2 options, Object payload);

    default void onAdComponent(AdComponent adComponent) {
        l_2.f(adComponent, "adComponent");
    }

    void requestAd(d33 request, z1_2 options, RequestCallback callback, le3 tracker);
}

package ads.internal;

import F1.l_2;

import S1.g_2;

import ads_mobile_sdk.bl;
import ads_mobile_sdk.cd0;
import ads_mobile_sdk.db0;
import ads_mobile_sdk.gq2;
import ads_mobile_sdk.gu0;
import ads_mobile_sdk.of1;
import ads_mobile_sdk.qw2;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;

/**
 * Provides a static method to load banner ads.
 */
public abstract class BannerAdLoader {

    /**
     * Starts loading a banner ad from the provided ad response string.
     *
     * A banner ad component is created for the ad response, and the provided callback
     * is handed to the load task.
     *
     * @param adResponse The string representation of the ad response to load.
     * @param adLoadCallback The callback for ad load success or failure.
     *
     * @return the value provided by the created banner ad component.
     *
     */
    public static g_2 loadBannerAd(String adResponse, AdLoadCallback adLoadCallback) {
        l_2.f(adResponse, "adResponse");
        l_2.f(adLoadCallback, "adLoadCallback");
        SdkEntryPoint.INSTANCE.getClass();
        of1 taskRunner = (of1) ((db0) gu0.a()).h3.get();
        db0 parentComponent = ((db0) gu0.a()).c;
        qw2 format = qw2.BANNER;
        // Each call builds a new banner component for this response, with BANNER as the format and
        // the last argument always false.
        cd0 bannerComponent = new cd0(parentComponent, format, adResponse, Boolean.FALSE);
        // The load task is submitted before h is read, and both come from this same component
        // instance.
        taskRunner.a(new bl((gq2) bannerComponent.i.get(), adLoadCallback, null));
        return (g_2) bannerComponent.h.get();
    }
}

package ads.internal;

import F1.l_2;

import ads_mobile_sdk.go;

public final class PcFlags extends go {
    public PcFlags(FlagValueProvider flagValueProvider) {
        super(flagValueProvider);
    }

    /**
     * Boolean.FALSE is the default passed for an unset flag.
     */
    public final boolean shouldEvictAdOnImpression() {
        l_2.f("gads:pc:evict_ad_on_impression", "key");
        return (Boolean) a("gads:pc:evict_ad_on_impression", Boolean.FALSE, go.b_4);
    }

    /**
     * Boolean.FALSE is the default passed for an unset flag.
     */
    public final boolean shouldPauseAutoRefreshOnBackground() {
        l_2.f("gads:pc:pause_auto_refresh_on_app_background", "key");
        return (Boolean) a("gads:pc:pause_auto_refresh_on_app_background", Boolean.FALSE, go.b_4);
    }
}

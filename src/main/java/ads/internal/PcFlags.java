/*
 * Reads two Boolean flags through go's lookup, each with a default of FALSE.
 */
package ads.internal;

import ads_mobile_sdk.go;

public final class PcFlags extends go {
    public PcFlags(FlagValueProvider flagValueProvider) {
        super(flagValueProvider);
    }

    public final boolean shouldEvictAdOnImpression() {
        // Passes the flag key, Boolean.FALSE and go.b_4 to a, then unboxes the result.
        return (Boolean) a("gads:pc:evict_ad_on_impression", Boolean.FALSE, go.b_4);
    }

    public final boolean shouldPauseAutoRefreshOnBackground() {
        // Same lookup as above for the auto-refresh pause key, again with FALSE as the default.
        return (Boolean) a("gads:pc:pause_auto_refresh_on_app_background", Boolean.FALSE, go.b_4);
    }
}

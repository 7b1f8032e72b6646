// Stands in for the ads SDK's format values.
package ads_mobile_sdk;

public enum lm1 {
    FORMAT_UNKNOWN,
    FORMAT_APP_OPEN,
    FORMAT_BANNER,
    FORMAT_ICON,
    FORMAT_INTERSTITIAL,
    FORMAT_NATIVE,
    FORMAT_REWARDED,
    FORMAT_REWARDED_INTERSTITIAL,
    FORMAT_SWIPEABLE_INTERSTITIAL
}

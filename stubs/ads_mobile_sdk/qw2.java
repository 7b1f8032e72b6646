// Stands in for the ads SDK's ad formats, in the order FormatMapper's switch reads.
package ads_mobile_sdk;

public enum qw2 {
    UNKNOWN,
    APP_OPEN,
    BANNER,
    ICON,
    INTERSTITIAL,
    NATIVE,
    REWARDED,
    REWARDED_INTERSTITIAL,
    SWIPEABLE_INTERSTITIAL
}

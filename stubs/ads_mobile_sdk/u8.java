// Stands in for the ads SDK's ad format names.
package ads_mobile_sdk;

public enum u8 {
    APP_OPEN
}

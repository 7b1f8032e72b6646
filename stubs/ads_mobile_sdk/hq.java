// Stands in for the ads SDK's environments.
package ads_mobile_sdk;

public enum hq {
    PRODUCTION,
    DEVELOPMENT
}

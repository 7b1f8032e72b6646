// Stands in for the ads SDK's GMSG types.
package ads_mobile_sdk;

public enum yv0 {
    GMSG_LOG,
    GMSG_DELAY_PAGE_LOADED
}

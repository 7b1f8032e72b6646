// Stands in for the ads SDK's trace (CUI) names.
package ads_mobile_sdk;

public enum wv0 {
    CUI_NAME_UNSPECIFIED
}

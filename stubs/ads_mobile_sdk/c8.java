// Stands in for the ads SDK's signal config type.
package ads_mobile_sdk;

public final class c8 {
}

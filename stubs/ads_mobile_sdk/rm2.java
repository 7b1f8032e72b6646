// Stands in for the ads SDK's signal request type.
package ads_mobile_sdk;

public final class rm2 {
}

// Stands in for the ads SDK's ad request type.
package ads_mobile_sdk;

public final class d33 {
}

// Stands in for the ads SDK's request part.
package ads_mobile_sdk;

public final class tu2 {
}

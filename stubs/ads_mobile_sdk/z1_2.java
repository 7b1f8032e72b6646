// Stands in for the ads SDK's ad options type.
package ads_mobile_sdk;

public final class z1_2 {
}

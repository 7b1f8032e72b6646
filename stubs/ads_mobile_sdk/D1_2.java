// Stands in for the ads SDK's builder type.
package ads_mobile_sdk;

public final class D1_2 {
}

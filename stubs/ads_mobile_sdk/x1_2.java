// Stands in for the ads SDK's builder type.
package ads_mobile_sdk;

public final class x1_2 {
}

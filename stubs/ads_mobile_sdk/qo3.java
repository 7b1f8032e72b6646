// Stands in for the ads SDK's meta type.
package ads_mobile_sdk;

public final class qo3 {
}

// Stands in for the ads SDK's message base type.
package ads_mobile_sdk;

public class cu0 {
}

// Stands in for the ads SDK's update status values.
package ads_mobile_sdk;

public enum hc3 {
    STATUS_NO_UPDATE
}

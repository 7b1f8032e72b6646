// Stands in for the ads SDK's event ids.
package ads_mobile_sdk;

public enum yk0 {
    EVENT_ID_DEVICE_INFO_SIGNALS_TASK
}

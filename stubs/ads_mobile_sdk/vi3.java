// Stands in for the ads SDK's event tracker factory: a gives the tracker of an event id.
package ads_mobile_sdk;

public final class vi3 {
    public le3 a(yk0 event) {
        return new le3(event);
    }
}

// Stands in for the ads SDK's event tracker for one event id.
package ads_mobile_sdk;

public final class le3 {
    public final yk0 a;

    public le3(yk0 a) {
        this.a = a;
    }
}

// Stands in for the ads SDK's session: g its id, d its publisher.
package ads_mobile_sdk;

public final class m6 {
    public final String g;
    public final o6 d;

    public m6(String g, o6 d) {
        this.g = g;
        this.d = d;
    }
}

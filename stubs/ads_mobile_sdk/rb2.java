// Stands in for the ads SDK's rb2: it keeps the builder it is given.
package ads_mobile_sdk;

public final class rb2 {
    public final x1_2 a;

    public rb2(x1_2 a) {
        this.a = a;
    }
}

// Stands in for the ads SDK's cx: it keeps the builder it is given.
package ads_mobile_sdk;

public final class cx {
    public final N3 a;

    public cx(N3 a) {
        this.a = a;
    }
}

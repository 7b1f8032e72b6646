// Stands in for the ads SDK's zi: it keeps the builder it is given.
package ads_mobile_sdk;

public final class zi {
    public final D1_2 a;

    public zi(D1_2 a) {
        this.a = a;
    }
}

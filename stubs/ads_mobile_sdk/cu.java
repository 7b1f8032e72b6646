// Stands in for the ads SDK's cu: it keeps the builder it is given.
package ads_mobile_sdk;

public final class cu {
    public final Q0_2 a;

    public cu(Q0_2 a) {
        this.a = a;
    }
}

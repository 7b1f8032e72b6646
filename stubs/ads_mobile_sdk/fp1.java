// Stands in for the ads SDK's fp1: it keeps the builder it is given.
package ads_mobile_sdk;

public final class fp1 {
    public final J_2 a;

    public fp1(J_2 a) {
        this.a = a;
    }
}

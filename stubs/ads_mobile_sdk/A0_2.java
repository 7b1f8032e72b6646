// Stands in for the ads SDK's signals builder: b() readies its message b_4 (a pd), G sets the number a.
package ads_mobile_sdk;

public final class A0_2 {
    public cu0 b_4;
    public long a;

    public void b() {
        if (b_4 == null) {
            b_4 = new pd();
        }
    }

    public void G(long value) {
        a = value;
    }
}

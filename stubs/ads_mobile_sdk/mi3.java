// Stands in for the ads SDK's request parts: it keeps what it is given.
package ads_mobile_sdk;

public final class mi3 {
    public final ur2 a;
    public final fh1 b;
    public final tu2 c;
    public final s8 d;

    public mi3(ur2 a, fh1 b, tu2 c, s8 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}

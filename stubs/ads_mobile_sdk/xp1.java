// Stands in for the ads SDK's CUI request: it keeps what it is given.
package ads_mobile_sdk;

import java.util.List;
import java.util.UUID;

public final class xp1 {
    public final wv0 a;
    public final List b;
    public final UUID c;
    public final mi3 d;
    public final int e;
    public final int f;
    public final Object g;
    public final boolean h;

    public xp1(wv0 a, List b, UUID c, mi3 d, int e, int f, Object g, boolean h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}

// Stands in for the ads SDK's cancel block of a page's delay; the stand-in keeps no delay timer to stop.
package ads_mobile_sdk;

import E1.p_2;

public final class ay0 implements p_2 {
    public final iy0 a;

    public ay0(iy0 a, v1.d_2 continuation) {
        this.a = a;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return r1.s_2.a;
    }
}

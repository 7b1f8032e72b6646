// Stands in for the ads SDK's suspend block that runs a listener call.
package ads_mobile_sdk;

import E1.p_2;

public final class yi3 implements p_2 {
    private final qg3 block;

    public yi3(qg3 block, v1.d_2 continuation) {
        this.block = block;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        block.a();
        return r1.s_2.a;
    }
}

/*
 * Coroutine body with two inputs that builds a cu0 through cq0's builder and returns it, ignoring
 * its first input.
 */
package ads.internal;

import E1.p_2;

import F1.l_2;

import ads_mobile_sdk.E_2;
import ads_mobile_sdk.cq0;
import ads_mobile_sdk.cu0;

import r1.m_2;

import x1.k_2;

public final class CqBuilderCoroutine extends k_2 implements p_2 {
    public CqBuilderCoroutine(v1.d_2 continuation) {
        super(2, continuation);
    }

    @Override
    public final v1.d_2 create(Object value, v1.d_2 continuation) {
        // A fresh instance is made for each call, so runs share no state.
        return new CqBuilderCoroutine(continuation);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        v1.d_2 continuation = (v1.d_2) second;
        // The first argument is unused, and the body is started with r1.s_2.a as its result.
        return new CqBuilderCoroutine(continuation).invokeSuspend(r1.s_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // m_2.b runs on the incoming result before any building starts.
        m_2.b(result);
        E_2 builder = cq0.v();
        l_2.e(builder, "newBuilder(...)");
        // l() is applied to the builder before a() builds it. The body has no suspension point, so
        // the built value is returned directly.
        builder.l();
        cu0 built = builder.a();
        l_2.e(built, "build(...)");
        return built;
    }
}

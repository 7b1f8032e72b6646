// Stands in for the ads SDK's signal task: it keeps its two strings as they are, the signals, context and
// tracker; a fills the signals from a method.
package ads_mobile_sdk;

import ads.internal.SignalContext;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class t93 {
    public final String a;
    public final String b;
    public final A0_2 c;
    public final SignalContext d;
    public final le3 e;

    public t93(String a, String b, A0_2 c, SignalContext d, le3 e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    public abstract void a(Method method, A0_2 signals) throws IllegalAccessException, InvocationTargetException;
}

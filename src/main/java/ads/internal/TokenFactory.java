/*
 * Converts i in the given unit to a raw long with c_2.p and wraps it as an a_2 through a_2.h.
 */
package ads.internal;

import F1.l_2;

import P1.a_2;
import P1.c_2;
import P1.d_2;

public abstract class TokenFactory {
    public static a_2 createToken(int i, d_2 unit, String value, String name) {
        long rawValue = c_2.p(i, unit);
        l_2.f(value, name);
        return a_2.h(rawValue);
    }
}

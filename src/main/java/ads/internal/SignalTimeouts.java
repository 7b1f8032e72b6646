/*
 * Looks up per-signal timeouts and booleans in JSON maps keyed by signal number. Each lookup tries
 * the given values first, then the defaults, then either throws (outside production) or falls back
 * to a fixed value. Checked exceptions leave through sneakyThrow without being declared.
 */
package ads.internal;

import F1.l_2;

import ads_mobile_sdk.cw0;
import ads_mobile_sdk.go;
import ads_mobile_sdk.gq;
import ads_mobile_sdk.hq;
import ads_mobile_sdk.jr0;
import ads_mobile_sdk.u93;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public abstract class SignalTimeouts {
    /**
     * The flag map read under "gads:signal_source_timeouts_ms" is tried first, with jr0.C as both
     * its lookup default and the second map. u93.MEDIUM.a is the last resort.
     */
    public static long getTimeoutMs(jr0 flags, cw0 signalId) {
        l_2.f(flags, "flags");
        l_2.f(signalId, "signalId");
        JsonObject defaults = jr0.C;
        return getTimeout((JsonObject) flags.a("gads:signal_source_timeouts_ms", defaults, go.i), defaults, signalId, u93.MEDIUM.a);
    }

    public static long getTimeout(JsonObject values, JsonObject defaults, cw0 signalId, long fallback) {
        try {
            try {
                // The key is the decimal string of signalId.getNumber(). A missing key or a
                // non-numeric value throws here and falls through to defaults.
                JsonElement element = values.get(String.valueOf(signalId.getNumber()));
                l_2.e(element, "get(...)");
                // For example, values {"7": 500} with signal number 7 passes 500 and MILLISECONDS
                // to P1.c_2.q.
                return P1.c_2.q(element.getAsLong(), P1.d_2.MILLISECONDS);
            } catch (Exception unused) {
                try {
                    JsonElement element = defaults.get(String.valueOf(signalId.getNumber()));
                    l_2.e(element, "get(...)");
                    return P1.c_2.q(element.getAsLong(), P1.d_2.MILLISECONDS);
                } catch (Exception unused2) {
                    // Outside production a missing default is a hard error. In production the
                    // caller's fallback is returned instead.
                    if (gq.a() != hq.PRODUCTION) {
                        throw new Exception("No default value for signal: ".concat(String.valueOf(signalId)));
                    }
                    return fallback;
                }
            }
        } catch (Throwable thrown) {
            // The checked Exception thrown above reaches this catch and is rethrown as-is, not
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Follows the same values-then-defaults order as getTimeout, but reads a boolean and falls
     * back to false in production.
     */
    public static boolean getBoolean(JsonObject values, JsonObject defaults, cw0 signalId) {
        try {
            try {
                JsonElement element = values.get(String.valueOf(signalId.getNumber()));
                l_2.e(element, "get(...)");
                return element.getAsBoolean();
            } catch (Exception unused) {
                try {
                    JsonElement element = defaults.get(String.valueOf(signalId.getNumber()));
                    l_2.e(element, "get(...)");
                    return element.getAsBoolean();
                } catch (Exception unused2) {
                    if (gq.a() != hq.PRODUCTION) {
                        throw new Exception("No default value for signal: ".concat(String.valueOf(signalId)));
                    }
                    return false;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

// Stands in for the ads SDK's logger: b logs a message with android.util.Log under a's tag.
package ads_mobile_sdk;

import N0.m_2;

import android.util.Log;

public final class mu0 {
    public static final m_2 a = new m_2("Ads");

    private mu0() {
    }

    public static void b(String message) {
        Log.i(a.a, message);
    }
}

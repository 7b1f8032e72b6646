// Stands in for the ads SDK's logger: b logs a message with android.util.Log.
package ads_mobile_sdk;

import android.util.Log;

public final class mu0 {
    private mu0() {
    }

    public static void b(String message) {
        Log.i("Ads", message);
    }
}

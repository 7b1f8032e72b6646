// Stands in for the ads SDK's load task: it hands the callback to the load controller.
package ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;

public final class bl implements Runnable {
    private final gq2 controller;
    private final AdLoadCallback callback;

    public bl(gq2 controller, AdLoadCallback callback, v1.d_2 continuation) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void run() {
        controller.a(callback);
    }
}

// Stands in for the ads SDK's load controller: it takes the response and the callback and serves no ad.
package ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;

public final class gq2 {
    public final String a;
    public volatile AdLoadCallback b;

    public gq2(String a) {
        this.a = a;
    }

    public void a(AdLoadCallback callback) {
        b = callback;
    }
}

// Stands in for the ads SDK's adapter status: it keeps the state, the description and the int.
package ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.initialization.AdapterStatus;

public final class va {
    public final AdapterStatus.InitializationState a;
    public final String b;
    public final int c;

    public va(AdapterStatus.InitializationState a, String b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}

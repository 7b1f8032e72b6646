// Stands in for the ads SDK's session publisher: a the JS object name, b_4 its WebView, c its state,
// d its last update time.
package ads_mobile_sdk;

import ads.internal.WebViewRef;

public final class o6 {
    public final String a;
    public final WebViewRef b_4;
    public int c;
    public long d;

    public o6(String a, WebViewRef b_4, long d) {
        this.a = a;
        this.b_4 = b_4;
        this.d = d;
    }
}

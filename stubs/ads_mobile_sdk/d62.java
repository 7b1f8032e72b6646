// Stands in for the ads SDK's JavaScript bridge: a.a calls a JS object's function in a WebView with a text.
package ads_mobile_sdk;

import android.webkit.WebView;

import org.json.JSONObject;

public final class d62 {
    public static final d62 a = new d62();

    public void a(WebView webView, String function, String text, String name) {
        if (webView != null) {
            webView.evaluateJavascript(name + "." + function + "(" + JSONObject.quote(text) + ");", null);
        }
    }
}

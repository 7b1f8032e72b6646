/*
 * Holds a WebView weakly, so this reference alone does not keep the view from garbage collection.
 */
package ads.internal;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public final class WebViewRef extends WeakReference {
    public WebViewRef(WebView webView) {
        super(webView);
    }
}

/*
 * Sends a native view hierarchy string to the matching registered WebView sessions when a
 * background task finishes. doInBackground produces the string, then onPostExecute walks the n6
 * registry and pushes it through d62.a.a to each eligible publisher before calling the superclass.
 */
package ads.internal;

import ads_mobile_sdk.d62;
import ads_mobile_sdk.h_2;
import ads_mobile_sdk.m6;
import ads_mobile_sdk.n6;
import ads_mobile_sdk.o6;
import ads_mobile_sdk.tb3;

import android.webkit.WebView;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public final class NativeViewHierarchyTask extends h_2 {
    /**
     * All four arguments go straight to h_2, whose fields c, d and e are read below.
     */
    public NativeViewHierarchyTask(tb3 callback, HashSet sessionIds, JSONObject payload, long timestamp) {
        super(callback, sessionIds, payload, timestamp);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // Returns the string form of the inherited field d, which onPostExecute receives as
        // hierarchy.
        return this.d.toString();
    }

    @Override
    public final void onPostExecute(String hierarchy) {
        n6 registry = n6.c;
        // With no registry nothing is published, but super.onPostExecute still runs.
        if (registry != null) {
            // The loop iterates an unmodifiable view of registry.a.
            Iterator it = Collections.unmodifiableCollection(registry.a).iterator();
            while (it.hasNext()) {
                m6 next = (m6) it.next();
                // Only entries whose g is contained in the inherited set c are considered.
                if (this.c.contains(next.g)) {
                    o6 publisher = next.d;
                    // Publish only to sessions not updated after this task and not already in state 3.
                    if (this.e >= publisher.d && publisher.c != 3) {
                        // State 3 is set before the call, so a later task with the same sessions
                        // skips this publisher. For example, with e = 100, a publisher with d = 90
                        // and c = 1 is sent, while one with d = 120 is skipped.
                        publisher.c = 3;
                        // The target WebView comes from publisher.b_4.get(). The call passes the
                        // name "setNativeViewHierarchy", the hierarchy string and publisher.a.
                        d62.a.a((WebView) publisher.b_4.get(), "setNativeViewHierarchy", hierarchy, publisher.a);
                    }
                }
            }
        }
        super.onPostExecute(hierarchy);
    }
}

/*
 * Notifies each registered listener of a mute change: for every map entry it builds a qg3 naming
 * onVideoMute with the entry's key, value and the muted flag. Each qg3 is wrapped in a yi3 and
 * passed to i_2.d with the shared scope a and h_2.a.
 */
package ads.internal;

import F1.l_2;

import Q1.O_2;
import Q1.i_2;

import ads_mobile_sdk.qg3;
import ads_mobile_sdk.xk0;
import ads_mobile_sdk.yi3;

import java.util.Map;
import java.util.Set;

import v1.h_2;

public final class VideoMuteNotifier extends xk0 {
    public VideoMuteNotifier(O_2 scope, Map listeners) {
        super(scope, listeners);
        l_2.f(scope, "scope");
        l_2.f(listeners, "listeners");
    }

    public final void notifyVideoMute(boolean muted) {
        for (Map.Entry entry : (Set<Map.Entry>) this.b.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            O_2 scope = this.a;
            qg3 block = new qg3("onVideoMute", key, value, null, muted);
            // One i_2.d call is made per entry, so an empty listener map makes no calls.
            i_2.d(scope, h_2.a, null, new yi3(block, null), 2, null);
        }
    }
}

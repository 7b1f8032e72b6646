/*
 * Priority handler for the delay-page-loaded message that adjusts the source's iy0 state according
 * to the first matching key.
 */
package ads.internal;

import Q1.i_2;

import ads_mobile_sdk.ay0;
import ads_mobile_sdk.iy0;
import ads_mobile_sdk.tx0;
import ads_mobile_sdk.yv0;

import java.util.Map;

import r1.s_2;

import v1.d_2;

public final class DelayPageLoadedHandler implements GmsgHandler {
    @Override
    public final Object handle(tx0 source, Map map, d_2 continuation) {
        // Keys are checked in the order start, stop, cancel, so a map holding several acts only on
        // the first; a map with none changes nothing.
        if (map.keySet().contains("start")) {
            iy0 delayState = source.b();
            // start and stop move counter l by one in opposite directions, and d() runs after each
            // change so it sees the new count.
            delayState.l.incrementAndGet();
            delayState.d();
        } else if (map.keySet().contains("stop")) {
            iy0 delayState = source.b();
            delayState.l.decrementAndGet();
            delayState.d();
        } else if (map.keySet().contains("cancel")) {
            iy0 delayState = source.b();
            // cancel sets flag k before handing an ay0 to i_2.d with scope c, then calls d() as
            // the other branches do.
            delayState.k.set(true);
            i_2.d(delayState.c, null, null, new ay0(delayState, null), 3, null);
            delayState.d();
        }
        return s_2.a;
    }

    @Override
    public final yv0 getGmsgType() {
        return yv0.GMSG_DELAY_PAGE_LOADED;
    }

    @Override
    public final boolean isPriority() {
        return true;
    }
}

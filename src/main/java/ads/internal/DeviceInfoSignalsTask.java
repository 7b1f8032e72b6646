/*
 * Fills three device-info fields of an A0_2 from a reflected Method it is given, storing fallback
 * values first so they remain if the call throws.
 */
package ads.internal;

import N0.l_2;

import ads_mobile_sdk.A0_2;
import ads_mobile_sdk.pd;
import ads_mobile_sdk.t93;
import ads_mobile_sdk.vi3;
import ads_mobile_sdk.yk0;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class DeviceInfoSignalsTask extends t93 {
    public DeviceInfoSignalsTask(A0_2 signals, SignalContext taskContext, vi3 eventTracker) {
        super("JnKlh6qRr9Q9w0ne7V+3ZmP88d0S4hOBZW6VJY9+TenJpQccO7Nfzmt8LyU8YTNl",
                "lY7HeDO3WqFVABSCibQAUaeQQmrbgI8tZ44V9b84yFY=", signals, taskContext, eventTracker.a(yk0.EVENT_ID_DEVICE_INFO_SIGNALS_TASK));
    }

    @Override // ads_mobile_sdk.t93
    public final void a(Method method, A0_2 signals) throws IllegalAccessException,
            InvocationTargetException {
        // Store fallback values before invoking the reflected method.
        synchronized (signals) {
            // Fallbacks are "E", 0 and "D", written under the signals lock so other code holding
            // that lock never sees a half-written set.
            signals.b();
            ((pd) signals.b_4).j("E");
            signals.G(0L);
            signals.b();
            ((pd) signals.b_4).g("D");
        }
        // The method is invoked with an empty-string receiver and no arguments; elements 0, 1 and
        // 2 must be String, Long and String, or a ClassCastException follows after the fallbacks
        // are stored.
        Object[] result = (Object[]) l_2.k((Object[]) method.invoke("", null));
        // The reflected call runs outside the lock; its results are then written under it in the
        // same order as the fallbacks.
        synchronized (signals) {
            String first = (String) result[0];
            signals.b();
            ((pd) signals.b_4).j(first);
            signals.G((Long) result[1]);
            String third = (String) result[2];
            signals.b();
            ((pd) signals.b_4).g(third);
        }
    }
}

// Stands in for the ads SDK's page delay state: l counts open delays, k is the cancel flag, c the scope;
// d() signals page loaded, once, when no delay is open or it was cancelled.
package ads_mobile_sdk;

import Q1.O_2;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class iy0 {
    public final AtomicInteger l = new AtomicInteger();
    public final AtomicBoolean k = new AtomicBoolean();
    public final O_2 c;
    private final Runnable pageLoaded;
    private final AtomicBoolean signalled = new AtomicBoolean();

    public iy0(O_2 c, Runnable pageLoaded) {
        this.c = c;
        this.pageLoaded = pageLoaded;
    }

    public void d() {
        if ((l.get() <= 0 || k.get()) && signalled.compareAndSet(false, true)) {
            pageLoaded.run();
        }
    }
}

// Stands in for the ads SDK's trace record: m the outcome, c the trace name, c() the elapsed duration.
package ads_mobile_sdk;

public final class cc2 {
    public final wv0 c;
    public final boolean m;
    private final long startMs;
    private final long endMs;

    public cc2(wv0 c, boolean m, long startMs, long endMs) {
        this.c = c;
        this.m = m;
        this.startMs = startMs;
        this.endMs = endMs;
    }

    public long c() {
        return endMs - startMs;
    }
}

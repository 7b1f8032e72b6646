/*
 * Plain JUnit tests, without an Android runtime, of the pure helpers: format parsing and mapping,
 * adapter status flags, signal timeout lookup, flag readers, the page-loaded delay count, listener
 * notification, reflective device-info signals, signature specs, comparators and small factories.
 * Tests that pass hq.DEVELOPMENT to gq.b always pass hq.PRODUCTION back in a finally block, so
 * every other test starts from the same state.
 */
package ads.internal;

import static org.junit.Assert.*;

import ads_mobile_sdk.*;
import android.content.Context;
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.initialization.AdapterStatus.InitializationState;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class AdsInternalTest {
    /**
     * Built from 7; the JSON objects below use "7" as their key, so lookups with ID find them.
     */
    static final cw0 ID = new cw0(7);
    /**
     * Shared empty object that means "no value here"; the tests only read it.
     */
    static final JsonObject E = new JsonObject();

    static JsonObject j(String s) { return JsonParser.parseString(s).getAsJsonObject(); }

    @Test public void fromValue() {
        // Both spellings, "App_Open_Ad" and "APP_OPEN", must give u8.APP_OPEN.
        assertEquals(u8.APP_OPEN, AdFormatParser.fromValue("App_Open_Ad"));
        assertEquals(u8.APP_OPEN, AdFormatParser.fromValue("APP_OPEN"));
    }

    /**
     * A name outside the known formats, such as banner, must throw IllegalArgumentException.
     */
    @Test(expected = IllegalArgumentException.class) public void fromValueUnknown() { AdFormatParser.fromValue("banner"); }

    @Test public void toAdFormat() {
        // For every qw2 constant X, the mapped constant's name must be FORMAT_X.
        for (qw2 f : qw2.values()) assertEquals("FORMAT_" + f.name(), FormatMapper.toAdFormat(f).name());
    }

    /**
     * The last argument acts as bits: 0 keeps READY and "d" as given.
     */
    @Test public void adapterStatus() {
        va v = AdapterStatusFactory.createWithDefaults(InitializationState.READY, "d", 0);
        assertEquals(InitializationState.READY, v.a);
        assertEquals("d", v.b);
        assertEquals(0, v.c);
    }

    /**
     * Bit 1 turns READY into NOT_STARTED and leaves the description as it was.
     */
    @Test public void adapterStatusBit1() {
        va v = AdapterStatusFactory.createWithDefaults(InitializationState.READY, "d", 1);
        assertEquals(InitializationState.NOT_STARTED, v.a);
        assertEquals("d", v.b);
    }

    /**
     * Bit 2 keeps the state but empties the description.
     */
    @Test public void adapterStatusBit2() {
        va v = AdapterStatusFactory.createWithDefaults(InitializationState.READY, "d", 2);
        assertEquals(InitializationState.READY, v.a);
        assertEquals("", v.b);
    }

    @Test public void loadBannerAd() {
        AdLoadCallback cb = new AdLoadCallback() {};
        // The gq2 holds the response string, and the callback is checked by identity, so it must
        // be the very same object.
        gq2 c = (gq2) BannerAdLoader.loadBannerAd("resp", cb).a;
        assertEquals("resp", c.a);
        assertSame(cb, c.b);
    }

    /**
     * The lookup tries the first object, then the second, then the fallback: here 250 wins over
     * 300.
     */
    @Test public void timeoutFromValues() { assertEquals(250, SignalTimeouts.getTimeout(j("{\"7\":250}"), j("{\"7\":300}"), ID, 9)); }

    /**
     * With the first object empty, the 300 from the second is used.
     */
    @Test public void timeoutFromDefaults() { assertEquals(300, SignalTimeouts.getTimeout(E, j("{\"7\":300}"), ID, 9)); }

    /**
     * Neither object has key 7, so the fallback 9 comes back in PRODUCTION mode.
     */
    @Test public void timeoutFallback() { assertEquals(9, SignalTimeouts.getTimeout(E, E, ID, 9)); }

    /**
     * In DEVELOPMENT the same miss throws, with a message that names "signal 7".
     */
    @Test public void timeoutThrowsOutsideProduction() {
        gq.b(hq.DEVELOPMENT);
        try {
            Exception x = assertThrows(Exception.class, () -> SignalTimeouts.getTimeout(E, E, ID, 9));
            assertEquals("No default value for signal: signal 7", x.getMessage());
        } finally { gq.b(hq.PRODUCTION); }
    }

    /**
     * The same two-level lookup for booleans: with neither object set it gives false, and in
     * DEVELOPMENT it throws.
     */
    @Test public void getBoolean() {
        JsonObject t = j("{\"7\":true}");
        assertTrue(SignalTimeouts.getBoolean(t, E, ID));
        assertTrue(SignalTimeouts.getBoolean(E, t, ID));
        assertFalse(SignalTimeouts.getBoolean(E, E, ID));
        gq.b(hq.DEVELOPMENT);
        try { assertThrows(Exception.class, () -> SignalTimeouts.getBoolean(E, E, ID)); } finally { gq.b(hq.PRODUCTION); }
    }

    @Test public void timeoutMs() {
        // The JSON comes from the flag gads:signal_source_timeouts_ms; when the flag is absent the
        // result is u93.MEDIUM.a.
        assertEquals(250, SignalTimeouts.getTimeoutMs(new jr0(k -> k.equals("gads:signal_source_timeouts_ms") ? "{\"7\":250}" : null, null), ID));
        assertEquals(u93.MEDIUM.a, SignalTimeouts.getTimeoutMs(new jr0(k -> null, null), ID));
    }

    @Test public void pcFlags() {
        // Both flags are on only when the lookup returns "true"; a null lookup means off.
        PcFlags on = new PcFlags(k -> "true"), off = new PcFlags(k -> null);
        assertTrue(on.shouldEvictAdOnImpression());
        assertTrue(on.shouldPauseAutoRefreshOnBackground());
        assertFalse(off.shouldEvictAdOnImpression());
        assertFalse(off.shouldPauseAutoRefreshOnBackground());
    }

    /**
     * Two starts and one stop leave d.l at 1 and nothing loaded; the second stop brings d.l to 0
     * and runs the loaded callback exactly once.
     */
    @Test public void delayStartStop() {
        AtomicInteger loaded = new AtomicInteger();
        iy0 d = new iy0(new Q1.O_2() {}, loaded::incrementAndGet);
        tx0 s = new tx0(d);
        DelayPageLoadedHandler h = new DelayPageLoadedHandler();
        h.handle(s, Map.of("start", ""), null);
        h.handle(s, Map.of("start", ""), null);
        h.handle(s, Map.of("stop", ""), null);
        assertEquals(1, d.l.get());
        assertEquals(0, loaded.get());
        h.handle(s, Map.of("stop", ""), null);
        assertEquals(0, d.l.get());
        assertEquals(1, loaded.get());
    }

    /**
     * A cancel after a start sets d.k and still runs the loaded callback once.
     */
    @Test public void delayCancel() {
        AtomicInteger loaded = new AtomicInteger();
        iy0 d = new iy0(new Q1.O_2() {}, loaded::incrementAndGet);
        DelayPageLoadedHandler h = new DelayPageLoadedHandler();
        h.handle(new tx0(d), Map.of("start", ""), null);
        h.handle(new tx0(d), Map.of("cancel", ""), null);
        assertTrue(d.k.get());
        assertEquals(1, loaded.get());
    }

    /**
     * Keeps the last mute value; null means the notifier never called it.
     */
    public static class L { Boolean m; public void onVideoMute(boolean b) { m = b; } }

    @Test public void videoMute() {
        L a = new L(), b = new L();
        // Every listener in the map must receive the same value, true.
        new VideoMuteNotifier(new Q1.O_2() {}, Map.of("a", a, "b", b)).notifyVideoMute(true);
        assertEquals(true, a.m);
        assertEquals(true, b.m);
    }

    /**
     * Returns a string, a long and a string; the task reaches this method by reflection.
     */
    public static Object[] signals() { return new Object[] {"s", 5L, "t"}; }

    /**
     * Always throws, to drive the task's fallback path.
     */
    public static Object[] boom() { throw new IllegalStateException(); }

    @Test public void deviceInfo() throws Exception {
        A0_2 s = new A0_2();
        // The task calls the method and stores "s" and "t" in the pd at s.b_4 and 5 in s.a.
        new DeviceInfoSignalsTask(new A0_2(), null, new vi3()).a(getClass().getMethod("signals"), s);
        assertEquals("s", ((pd) s.b_4).a);
        assertEquals(5L, s.a);
        assertEquals("t", ((pd) s.b_4).b);
    }

    @Test public void deviceInfoFallbacks() throws Exception {
        A0_2 s = new A0_2();
        // The failure comes out as InvocationTargetException, but s still ends up holding the
        // defaults "E", 0 and "D".
        assertThrows(java.lang.reflect.InvocationTargetException.class,
                () -> new DeviceInfoSignalsTask(new A0_2(), null, new vi3()).a(getClass().getMethod("boom"), s));
        assertEquals("E", ((pd) s.b_4).a);
        assertEquals(0L, s.a);
        assertEquals("D", ((pd) s.b_4).b);
    }

    @Test public void specs() {
        // Two calls must give separate lists with equal content: 16 specs that match on both
        // strings and on their parameter types.
        List<v73> a = AdSignatureSpecs.createSpecs(), b = AdSignatureSpecs.createSpecs();
        assertNotSame(a, b);
        assertEquals(16, a.size());
        for (int i = 0; i < 16; i++) {
            assertEquals(a.get(i).a, b.get(i).a);
            assertEquals(a.get(i).b, b.get(i).b);
            assertArrayEquals(a.get(i).c, b.get(i).c);
        }
        // The first spec's strings are fixed exactly, and it takes a single Context parameter.
        assertEquals("wR2D10Xhd7AA6QN8obbV6bnwboYMhfn4dJdUcBEHzTV+bur/qJh3jt9MOYgb5vDn", a.get(0).a);
        assertEquals("WAXQgXP0h6bZmwqISdWvILPB4MB4rx/XvC4l/Hdxir0=", a.get(0).b);
        assertArrayEquals(new Class[] {Context.class}, a.get(0).c);
    }

    @Test public void comparators() {
        // BooleanComparator puts false before true.
        assertTrue(new BooleanComparator().compare(false, true) < 0);
        assertTrue(new BooleanComparator().compare(true, false) > 0);
        Map.Entry<String, Integer> a = Map.entry("a", 2), b = Map.entry("b", 1);
        // Both entry comparators order by key, so "a" comes before "b" even though its value 2 is
        // larger than 1.
        assertTrue(new MapEntryKeyComparator().compare(a, b) < 0);
        assertTrue(new SortedEntryKeyComparator().compare(b, a) > 0);
        // KlComparator orders kl2 in descending order: 1 sorts after 2.
        assertTrue(new KlComparator().compare(new kl2(1), new kl2(2)) > 0);
        // The worked case is (7 + "x".hashCode()) * 31, with seed 7 and multiplier 31.
        assertEquals((7 + "x".hashCode()) * 31, HashCombiner.combineHash("x", 7, 31));
    }

    @Test public void noUpdate() throws Exception {
        // The future is already done and holds STATUS_NO_UPDATE, so get doesn't block.
        ListenableFuture f = new NoUpdateStatusProvider().getUpdateStatus();
        assertTrue(f.isDone());
        assertEquals(hc3.STATUS_NO_UPDATE, ((yl0) f.get()).a);
    }

    @Test public void cuiRequest() {
        // Two requests built from identical inputs still differ in c.
        assertNotEquals(CuiAdFactory.createCuiRequest(wv0.CUI_NAME_UNSPECIFIED, List.of(), false).c,
                CuiAdFactory.createCuiRequest(wv0.CUI_NAME_UNSPECIFIED, List.of(), false).c);
    }

    /**
     * 3 SECONDS becomes 3000, the count in milliseconds.
     */
    @Test public void token() { assertEquals(3000, TokenFactory.createToken(3, P1.d_2.SECONDS, "v", "n").a); }

    @Test public void cqBuilder() {
        // Each invoke returns a cq0, and two calls give different objects.
        Object a = new CqBuilderCoroutine(null).invoke(new cq0(), null), b = new CqBuilderCoroutine(null).invoke(new cq0(), null);
        assertTrue(a instanceof cq0);
        assertNotSame(a, b);
    }
}

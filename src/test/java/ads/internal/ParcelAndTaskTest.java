/*
 * Robolectric tests of two Parcelable creators that read id-tagged fields, and of the task that
 * sends a JSON view hierarchy to selected web views. The parcel helper builds its input by hand in
 * the layout the creators parse, so the tests can control the order of fields, unknown ids and
 * missing fields.
 */
package ads.internal;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import ads_mobile_sdk.*;
import android.os.Looper;
import android.os.Parcel;
import android.webkit.WebView;
import java.util.*;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ParcelAndTaskTest {
    /**
     * Writes an outer header, then for each id and value pair a field header whose upper 16 bits
     * hold the payload size and lower 16 bits the id, followed by an int or a string payload;
     * every header is filled in once the size after it is known.
     */
    static Parcel parcel(Object... idValues) {
        Parcel p = Parcel.obtain();
        p.writeInt(0);
        for (int i = 0; i < idValues.length; i += 2) {
            // Remembers where the field header goes; a 0 holds its place until the size is known.
            int h = p.dataPosition();
            p.writeInt(0);
            if (idValues[i + 1] instanceof Integer) p.writeInt((Integer) idValues[i + 1]);
            else p.writeString((String) idValues[i + 1]);
            int e = p.dataPosition();
            p.setDataPosition(h);
            // The size leaves out the 4-byte header itself; for example, an int field with id 5
            // gets 4 << 16 | 5.
            p.writeInt((e - h - 4) << 16 | (Integer) idValues[i]);
            p.setDataPosition(e);
        }
        int end = p.dataPosition();
        p.setDataPosition(0);
        // The outer header also holds the size of everything after its own 4 bytes, with id 0; the
        // position then returns to 0 so the creator reads from the start.
        p.writeInt((end - 4) << 16);
        p.setDataPosition(0);
        return p;
    }

    @Test public void gg0() {
        // Ids 2, 1 and 3 are present and the string under id 1 comes back; with only id 2 present
        // the result is null.
        assertEquals("x", ((gg0) new Gg0ParcelCreator().createFromParcel(parcel(2, 5, 1, "x", 3, "y"))).a);
        assertNull(((gg0) new Gg0ParcelCreator().createFromParcel(parcel(2, 5))).a);
    }

    @Test public void tm2AnyOrder() {
        // The ids arrive out of order and id 9 is unknown, yet each known id must still end up in
        // its place and 9 must be skipped by its size.
        tm2 t = (tm2) new TmParcelCreator().createFromParcel(parcel(4, "e", 9, "skip", 5, 50, 3, "d", 2, 20, 1, 10));
        assertEquals(10, t.a);
        assertEquals(20, t.b);
        assertEquals(50, t.c);
        assertEquals("d", t.d);
        assertEquals("e", t.e);
    }

    @Test public void tm2Defaults() {
        // Only id 3 is present: the ints stay 0 and the missing string stays null.
        tm2 t = (tm2) new TmParcelCreator().createFromParcel(parcel(3, "d"));
        assertEquals(0, t.a + t.b + t.c);
        assertEquals("d", t.d);
        assertNull(t.e);
    }

    @Test public void nativeViewHierarchy() throws Exception {
        // The third o6 argument is 50, 50 and 200, and the task gets 100; only s0 and s2 are
        // requested, and of those only s0 ends up receiving the call.
        WebView[] w = new WebView[3];
        o6[] o = new o6[3];
        n6 r = new n6();
        for (int i = 0; i < 3; i++) {
            w[i] = new WebView(RuntimeEnvironment.getApplication());
            o[i] = new o6("js" + i, new WebViewRef(w[i]), i == 2 ? 200 : 50);
            r.a.add(new m6("s" + i, o[i]));
        }
        // Assigned through the class, so it is set back to null in finally for later tests.
        n6.c = r;
        try {
            String[] got = new String[1];
            new NativeViewHierarchyTask(s -> got[0] = s, new HashSet<>(List.of("s0", "s2")), new JSONObject("{\"k\":\"v\"}"), 100)
                    .executeOnExecutor(Runnable::run);
            shadowOf(Looper.getMainLooper()).idle();
            // The callback receives the JSON unchanged, and w[0] receives it escaped inside a
            // setNativeViewHierarchy call.
            assertEquals("{\"k\":\"v\"}", got[0]);
            assertEquals(3, o[0].c);
            String js = shadowOf(w[0]).getLastEvaluatedJavascript();
            assertTrue(js.startsWith("js0.setNativeViewHierarchy("));
            assertTrue(js.contains("\\\"k\\\":\\\"v\\\""));
            for (int i = 1; i < 3; i++) {
                assertEquals(0, o[i].c);
                assertNull(shadowOf(w[i]).getLastEvaluatedJavascript());
            }
        } finally { n6.c = null; }
    }
}

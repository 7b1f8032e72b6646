/*
 * Robolectric tests of the ad helpers that depend on Android classes: a Base64 background image,
 * the foreground check, ids added to analytics URLs, log output, trace durations and Gson's output
 * for a Bundle. Each test sets up system state through shadows, then compares the result or the
 * messages logged under the tag "Ads".
 */
package ads.internal;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import ads_mobile_sdk.*;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Base64;
import android.view.View;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import java.io.ByteArrayOutputStream;
import java.net.URL;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsAndroidTest {
    /**
     * The application context is shared by every test in the class; any state set on the shadow
     * services through it applies only to the test that sets it.
     */
    final Context ctx = RuntimeEnvironment.getApplication();

    @Test public void base64Background() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A 3x2 PNG gives dimensions that can be checked after decoding; flag 0 is Base64.DEFAULT.
        Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        View v = new View(ctx);
        // Click and focus are switched on first, so the test can see applyBase64Background switch
        // both off.
        v.setClickable(true);
        v.setFocusable(true);
        BackgroundImageLoader.applyBase64Background(ctx, v, Base64.encodeToString(out.toByteArray(), 0));
        BitmapDrawable d = (BitmapDrawable) v.getBackground();
        // REPEAT on both axes means the image tiles across the view and is not stretched.
        assertEquals(Shader.TileMode.REPEAT, d.getTileModeX());
        assertEquals(Shader.TileMode.REPEAT, d.getTileModeY());
        assertEquals(3, d.getBitmap().getWidth());
        assertEquals(2, d.getBitmap().getHeight());
        assertFalse(v.isClickable());
        assertFalse(v.isFocusable());
    }

    @Test public void base64BackgroundKeptOnBadInput() {
        View v = new View(ctx);
        ColorDrawable old = new ColorDrawable();
        v.setBackground(old);
        // An empty string and a single character, which can't form a Base64 group, must both leave
        // the same old drawable object in place.
        for (String s : new String[] {"", "A"}) {
            BackgroundImageLoader.applyBase64Background(ctx, v, s);
            assertSame(old, v.getBackground());
        }
    }

    /**
     * Sets this process's importance, whether the screen is interactive and whether the keyguard
     * is locked, then asks ForegroundChecker; 100 is IMPORTANCE_FOREGROUND and 400 is
     * IMPORTANCE_CACHED.
     */
    boolean bg(int importance, boolean interactive, boolean locked) {
        ActivityManager.RunningAppProcessInfo i = new ActivityManager.RunningAppProcessInfo();
        // The entry carries this process's own pid, so it describes the running test process.
        i.pid = android.os.Process.myPid();
        i.importance = importance;
        shadowOf(ctx.getSystemService(ActivityManager.class)).setProcesses(List.of(i));
        shadowOf(ctx.getSystemService(PowerManager.class)).setIsInteractive(interactive);
        shadowOf(ctx.getSystemService(KeyguardManager.class)).setKeyguardLocked(locked);
        return ForegroundChecker.isInBackground(ctx);
    }

    /**
     * Only foreground importance with the screen on and unlocked counts as foreground; each of the
     * three tests below changes exactly one of these conditions.
     */
    @Test public void foreground() { assertFalse(bg(100, true, false)); }

    @Test public void backgroundWhenLocked() { assertTrue(bg(100, true, true)); }

    @Test public void backgroundWhenScreenOff() { assertTrue(bg(100, false, false)); }

    @Test public void backgroundWhenNotForeground() { assertTrue(bg(400, true, false)); }

    /**
     * Adds the ids "app", "inst" and "ev" to the URL and passes the second argument through
     * unchanged.
     */
    static String url(String u, jr0 c) throws Exception {
        return FirebaseUrlBuilder.appendAnalyticsIds(new URL(u), new bn0("app", "inst", "ev"), c).toString();
    }

    /**
     * The placeholder becomes the event id "ev", then gmp_app_id, fbs_aiid and fbs_aeid are
     * appended in that order.
     */
    static final String IDS = "https://a.test/p?x=ev&gmp_app_id=app&fbs_aiid=inst&fbs_aeid=ev";

    @Test public void defaultPlaceholder() throws Exception {
        // Both a null and a jr0 without a placeholder string fall back to the default token
        // %5Bgw_fbsaeid%5D.
        for (jr0 c : new jr0[] {null, new jr0(k -> null, null)}) assertEquals(IDS, url("https://a.test/p?x=%5Bgw_fbsaeid%5D", c));
    }

    /**
     * A placeholder given as the second argument of jr0, here PH, is replaced in the same way.
     */
    @Test public void configuredPlaceholder() throws Exception { assertEquals(IDS, url("https://a.test/p?x=PH", new jr0(k -> null, "PH"))); }

    /**
     * An fbs_aeid that is already present keeps its value "old" and is not appended again, but the
     * other two ids still are.
     */
    @Test public void existingEventId() throws Exception {
        assertEquals("https://a.test/p?fbs_aeid=old&gmp_app_id=app&fbs_aiid=inst", url("https://a.test/p?fbs_aeid=old", null));
    }

    /**
     * Collects only the messages logged under the tag "Ads", in order, so lines from other tags
     * are ignored.
     */
    static List<String> logs() {
        List<String> r = new ArrayList<>();
        for (ShadowLog.LogItem i : ShadowLog.getLogsForTag("Ads")) r.add(i.msg);
        return r;
    }

    @Test public void logMessage() {
        // The source and the continuation are null; the test expects only the log line that
        // carries the map's "string" value.
        new LogMessageHandler().handle(null, Map.of("string", "hi"), null);
        assertEquals(List.of("Received log message: hi"), logs());
    }

    @Test public void traces() {
        TraceLogger.logTraceStarted(wv0.CUI_NAME_UNSPECIFIED, UUID.randomUUID());
        mi3 m = new mi3(null, null, null, null);
        // The 250ms is 350 minus 100, and the 5ms below is 5 minus 0, so the logged time is the
        // fourth cc2 argument minus the third.
        TraceLogger.logTraceCompleted(new cc2(wv0.CUI_NAME_UNSPECIFIED, true, 100, 350), m);
        TraceLogger.logTraceCompleted(new cc2(wv0.CUI_NAME_UNSPECIFIED, false, 0, 5), m);
        // Logged as the index, a colon and the label, giving "2: load".
        TraceLogger.logIndexedLabel("load", 2);
        assertEquals(List.of("Trace CUI_NAME_UNSPECIFIED started.",
                "Trace CUI_NAME_UNSPECIFIED completed successfully in 250ms.",
                "Trace CUI_NAME_UNSPECIFIED completed unsuccessfully in 5ms.", "2: load"), logs());
    }

    @Test public void gsonBundle() {
        Bundle b = new Bundle();
        b.putString("s", "v");
        b.putInt("n", 3);
        // Both sides are compared as parsed JSON, so the order of keys in Gson's output doesn't
        // matter.
        assertEquals(JsonParser.parseString("{\"s\":\"v\",\"n\":3}"),
                JsonParser.parseString(((Gson) new GsonSupplier().get()).toJson(b)));
    }
}

// Stands in for the ads SDK's background task: an AsyncTask that keeps its callback a, session ids c,
// payload d and time e, and tells the callback when it finishes.
package ads_mobile_sdk;

import android.os.AsyncTask;

import org.json.JSONObject;

import java.util.HashSet;

public abstract class h_2 extends AsyncTask {
    public final tb3 a;
    public final HashSet c;
    public final JSONObject d;
    public final long e;

    public h_2(tb3 a, HashSet c, JSONObject d, long e) {
        this.a = a;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    public void onPostExecute(String result) {
        if (a != null) {
            a.a(result);
        }
    }

    @Override
    protected final void onPostExecute(Object result) {
        onPostExecute((String) result);
    }
}

// Stands in for the Play services client base: it keeps the arguments it is given.
package p0;

import android.content.Context;
import android.os.Looper;

public abstract class c_2 {
    public final Context a;
    public final Looper b;
    public final int c;
    public final a_2 d;
    public final b_2 e;
    public final String f;

    public c_2(Context context, Looper looper, int serviceId, a_2 callbacks, b_2 failureListener, String accountName) {
        a = context;
        b = looper;
        c = serviceId;
        d = callbacks;
        e = failureListener;
        f = accountName;
    }

    public interface a_2 {
    }

    public interface b_2 {
    }
}

/*
 * Base for a c_2 subclass that always passes the fixed value 116 along with a context, looper and
 * two callback objects.
 */
package ads.internal;

import android.content.Context;
import android.os.Looper;

import p0.c_2;

public abstract class ConnectionClient extends c_2 {
    public ConnectionClient(Context context, Looper looper, c_2.a_2 callbacks, c_2.b_2 failureListener) {
        super(context, looper, 116, callbacks, failureListener, null);
    }
}

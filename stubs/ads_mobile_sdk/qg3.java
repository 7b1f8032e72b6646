// Stands in for the ads SDK's listener call: a() calls the listener's method of the event's name with the flag.
package ads_mobile_sdk;

import java.lang.reflect.Method;

public final class qg3 {
    private final String event;
    private final String key;
    private final Object listener;
    private final boolean flag;

    public qg3(String event, String key, Object listener, Object unused, boolean flag) {
        this.event = event;
        this.key = key;
        this.listener = listener;
        this.flag = flag;
    }

    public void a() {
        try {
            Method method = listener.getClass().getMethod(event, boolean.class);
            method.setAccessible(true);
            method.invoke(listener, flag);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("listener " + key + " has no " + event, e);
        }
    }
}

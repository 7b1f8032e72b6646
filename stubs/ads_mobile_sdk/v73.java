// Stands in for the ads SDK's signature spec: it holds its two strings and classes unread.
package ads_mobile_sdk;

public final class v73 {
    public final String a;
    public final String b;
    public final Class[] c;

    public v73(String a, String b, Class... c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}

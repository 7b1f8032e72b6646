// Stands in for the ads SDK's analytics ids: a the app id, b the installation id, c the event id.
package ads_mobile_sdk;

public final class bn0 {
    public final String a;
    public final String b;
    public final String c;

    public bn0(String a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}

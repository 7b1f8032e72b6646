// Stands in for the ads SDK's signals message: j and g set its two strings.
package ads_mobile_sdk;

public final class pd extends cu0 {
    public String a;
    public String b;

    public void j(String value) {
        a = value;
    }

    public void g(String value) {
        b = value;
    }
}

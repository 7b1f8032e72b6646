// Stands in for the ads SDK's message builder: l() readies the message, a() builds it.
package ads_mobile_sdk;

public final class E_2 {
    private cq0 message;

    public void l() {
        if (message == null) {
            message = new cq0();
        }
    }

    public cu0 a() {
        l();
        return message;
    }
}

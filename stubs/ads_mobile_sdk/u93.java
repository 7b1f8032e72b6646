// Stands in for the ads SDK's signal timeout classes: a is a duration in milliseconds.
package ads_mobile_sdk;

public enum u93 {
    MEDIUM(1000L);

    public final long a;

    u93(long a) {
        this.a = a;
    }
}

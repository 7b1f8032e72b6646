// Stands in for the ads SDK's environment setting: production unless set otherwise.
package ads_mobile_sdk;

public final class gq {
    private static volatile hq environment = hq.PRODUCTION;

    private gq() {
    }

    public static hq a() {
        return environment;
    }

    public static void b(hq value) {
        environment = value;
    }
}

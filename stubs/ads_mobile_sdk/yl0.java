// Stands in for the ads SDK's update status: s() gives a builder, e(hc3) sets the status, a() builds.
package ads_mobile_sdk;

public final class yl0 {
    public final hc3 a;

    private yl0(hc3 a) {
        this.a = a;
    }

    public static a_2 s() {
        return new a_2();
    }

    public static final class a_2 {
        private hc3 status;

        public a_2 e(hc3 value) {
            status = value;
            return this;
        }

        public yl0 a() {
            return new yl0(status);
        }
    }
}

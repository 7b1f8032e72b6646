// Stands in for the ads SDK's ranked entry: a.a.e() is the Comparable it is ordered by.
package ads_mobile_sdk;

public final class kl2 {
    public final a_2 a;

    public kl2(Comparable value) {
        a = new a_2(new b_2(value));
    }

    public static final class a_2 {
        public final b_2 a;

        a_2(b_2 a) {
            this.a = a;
        }
    }

    public static final class b_2 {
        private final Comparable value;

        b_2(Comparable value) {
            this.value = value;
        }

        public Comparable e() {
            return value;
        }
    }
}

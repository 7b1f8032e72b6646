// Stands in for the R8-renamed Kotlin runtime's suspension marker, given by e().
package w1;

public final class b_2 {
    private static final Object SUSPENDED = new Object();

    private b_2() {
    }

    public static Object e() {
        return SUSPENDED;
    }
}

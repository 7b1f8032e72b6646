// Stands in for the R8-renamed Kotlin runtime's duration builders: p and q convert a count of a unit.
package P1;

public final class c_2 {
    private c_2() {
    }

    public static long p(int value, d_2 unit) {
        return q(value, unit);
    }

    public static long q(long value, d_2 unit) {
        // Truncates sub-millisecond parts, which Kotlin keeps.
        return unit.a.toMillis(value);
    }
}

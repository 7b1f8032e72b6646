// Stands in for the R8-renamed Kotlin runtime's comparison of two Comparables, null first.
package u1;

public final class a_2 {
    private a_2() {
    }

    public static int a(Comparable first, Comparable second) {
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }
}

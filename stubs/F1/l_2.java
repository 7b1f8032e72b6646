// Stands in for the R8-renamed Kotlin runtime's intrinsics: parameter null checks and equality.
package F1;

public final class l_2 {
    private l_2() {
    }

    public static boolean b(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void c(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void e(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void f(Object value, String name) {
        if (value == null) {
            // Kotlin's message also names the method and class; this one omits them.
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }
}

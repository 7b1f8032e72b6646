// Stands in for the R8-renamed Kotlin runtime's Unit: the one value a is returned where nothing is.
package r1;

/**
 * Kotlin's Unit gives "kotlin.Unit" from toString; this stub keeps Object's toString.
 */
public final class s_2 {
    public static final s_2 a = new s_2();

    private s_2() {
    }
}

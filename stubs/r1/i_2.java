// Stands in for the R8-renamed Kotlin runtime's exception for a when with no matching branch.
package r1;

public final class i_2 extends RuntimeException {
}

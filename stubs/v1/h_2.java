// Stands in for the R8-renamed Kotlin runtime's empty coroutine context a.
package v1;

public final class h_2 {
    public static final h_2 a = new h_2();

    private h_2() {
    }
}

// Stands in for the R8-renamed Kotlin runtime's two-argument function type.
package E1;

public interface p_2 {
    Object invoke(Object first, Object second);
}

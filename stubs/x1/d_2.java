// Stands in for the R8-renamed Kotlin runtime's continuation implementation type.
package x1;

public interface d_2 extends v1.d_2 {
}

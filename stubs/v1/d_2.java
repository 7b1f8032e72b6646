// Stands in for the R8-renamed Kotlin runtime's continuation type.
package v1;

public interface d_2 {
}

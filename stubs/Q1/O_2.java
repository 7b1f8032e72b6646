// Stands in for the R8-renamed Kotlin coroutine scope type.
package Q1;

/**
 * Kotlin's CoroutineScope declares coroutineContext; this stub declares nothing.
 */
public interface O_2 {
}

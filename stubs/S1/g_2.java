// Stands in for the R8-renamed Kotlin flow that holds one value, a.
package S1;

public final class g_2 {
    /**
     * Notifies no collectors, unlike Kotlin's MutableStateFlow.
     */
    public volatile Object a;

    public g_2(Object a) {
        this.a = a;
    }
}

// Stands in for the ads SDK's callback error type.
package U;

public class g_2 extends Exception {
    public g_2(String message) {
        super(message);
    }
}

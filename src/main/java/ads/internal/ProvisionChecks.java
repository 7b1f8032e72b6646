/*
 * Abstract holder of a static null check that returns a non-null value unchanged and throws
 * NullPointerException with the message "value" on null.
 */
package ads.internal;

public abstract class ProvisionChecks {
    /**
     * Returns the provided value, or throws NullPointerException when it is null.
     */
    public static Object verify(Object value) {
        if (value == null) {
            throw new NullPointerException("value");
        }
        return value;
    }
}

/*
 * Supplies an untyped Object on demand; each implementer decides what get returns.
 */
package ads.internal;

public interface ValueSupplier {
    Object get();
}

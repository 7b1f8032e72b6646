/*
 * Final class with no members; it can't be subclassed.
 */
package ads.internal;

public final class SharedInstance {
}

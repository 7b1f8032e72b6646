/*
 * Mixes a string's hash into a running value as (offset + hash) * multiplier.
 */
package ads.internal;

public abstract class HashCombiner {
    public static int combineHash(String value, int offset, int multiplier) {
        // With "a" (hash 97), offset 1 and multiplier 31, the result is 98 * 31 = 3038. Overflow
        // wraps silently.
        return (offset + value.hashCode()) * multiplier;
    }
}

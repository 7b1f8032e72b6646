/*
 * A single-method interface, so a lambda from key to raw string can implement it.
 */
package ads.internal;

/**
 * Gives a flag's raw value by its key, or null when the flag is not set.
 */
public interface FlagValueProvider {
    String getFlagValue(String key);
}

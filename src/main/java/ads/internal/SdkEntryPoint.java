/*
 * Enum with the single constant INSTANCE, so exactly one value exists.
 */
package ads.internal;

public enum SdkEntryPoint {
    INSTANCE
}

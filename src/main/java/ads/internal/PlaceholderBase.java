/*
 * Empty abstract base class with no members or behavior.
 */
package ads.internal;

public abstract class PlaceholderBase {}

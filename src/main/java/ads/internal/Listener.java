/*
 * Marker interface with no members; implementers share only this type.
 */
package ads.internal;

public interface Listener {
}

/*
 * Declares no methods, so implementing it adds no behavior.
 */
package ads.internal;

public interface MarkerInterface {
}

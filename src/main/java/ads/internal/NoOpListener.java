/*
 * Implements Listener without overriding anything, so only inherited behavior applies.
 */
package ads.internal;

public final class NoOpListener implements Listener {
}

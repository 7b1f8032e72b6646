/*
 * Contract for switching something on or off, taking a d_2 continuation.
 */
package ads.internal;

import v1.d_2;

public interface Toggleable {
    Object setEnabled(boolean enabled, d_2 continuation);
}

/*
 * Defines a single-method action that runs and returns an s_2 value.
 */
package ads.internal;

import r1.s_2;

public interface Action {
    s_2 run();
}

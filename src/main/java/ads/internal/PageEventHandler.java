/*
 * Page start, load and error callbacks; each default returns s_2.a without acting, so implementers
 * override only what they need.
 */
package ads.internal;

import r1.s_2;

import v1.d_2;

public interface PageEventHandler {
    default Object onPageStarted(d_2 continuation) {
        return s_2.a;
    }

    default s_2 onPageLoaded(d_2 continuation) {
        return s_2.a;
    }

    default s_2 onPageError(d_2 continuation) {
        return s_2.a;
    }
}

/*
 * Declares one method that takes a qo3 and a v1.d_2 continuation and returns Object.
 */
package ads.internal;

import ads_mobile_sdk.qo3;

public interface ResultCallback {
    Object onResult(qo3 meta, v1.d_2 continuation);
}

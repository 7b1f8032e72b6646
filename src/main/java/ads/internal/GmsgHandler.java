/*
 * Handler contract: handle takes a tx0 source, a map and a continuation; isPriority is false
 * unless overridden.
 */
package ads.internal;

import ads_mobile_sdk.tx0;
import ads_mobile_sdk.yv0;

import java.util.Map;

public interface GmsgHandler {
    Object handle(tx0 source, Map map, v1.d_2 continuation);

    yv0 getGmsgType();

    default boolean isPriority() {
        return false;
    }
}

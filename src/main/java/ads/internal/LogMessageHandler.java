/*
 * Handles log messages by passing the "string" entry to mu0.b; a missing entry appears as the text
 * "null" in the message.
 */
package ads.internal;

import ads_mobile_sdk.mu0;
import ads_mobile_sdk.tx0;
import ads_mobile_sdk.yv0;

import java.util.Map;

import r1.s_2;

import v1.d_2;

public final class LogMessageHandler implements GmsgHandler {
    @Override
    public final Object handle(tx0 source, Map map, d_2 continuation) {
        mu0.b("Received log message: " + map.get("string"));
        return s_2.a;
    }

    @Override
    public final yv0 getGmsgType() {
        return yv0.GMSG_LOG;
    }
}

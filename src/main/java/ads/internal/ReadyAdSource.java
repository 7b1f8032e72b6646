/*
 * Extends SignalCollector with two calls that return the ad as z_2 values.
 */
package ads.internal;

import com.google.common.util.concurrent.z_2;

public interface ReadyAdSource extends SignalCollector {

    z_2 getAdFuture();

    z_2 loadAd();
}

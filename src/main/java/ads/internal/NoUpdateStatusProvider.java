/*
 * Reports a fixed STATUS_NO_UPDATE result.
 */
package ads.internal;

import ads_mobile_sdk.hc3;
import ads_mobile_sdk.yl0;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class NoUpdateStatusProvider implements UpdateStatusProvider {
    @Override
    public final ListenableFuture getUpdateStatus() {
        // Returns an already-completed future holding a yl0 built with hc3.STATUS_NO_UPDATE.
        return Futures.immediateFuture(yl0.s().e(hc3.STATUS_NO_UPDATE).a());
    }
}

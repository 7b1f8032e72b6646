/*
 * Declares four ListenableFuture-returning operations: initialization, plain collection, and
 * collection for an rm2 request with byte data and optional keys.
 */
package ads.internal;

import ads_mobile_sdk.rm2;

import com.google.common.util.concurrent.ListenableFuture;

public interface SignalCollector {
    ListenableFuture collectSignals();

    ListenableFuture collectSignalsFor(rm2 request, byte[] data);

    ListenableFuture collectSignalsWithKeys(rm2 request, byte[] data, byte[] keys);

    ListenableFuture initialize();
}

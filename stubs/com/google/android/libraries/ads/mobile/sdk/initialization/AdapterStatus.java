// Stands in for the ads SDK's adapter status: only its initialization states.
package com.google.android.libraries.ads.mobile.sdk.initialization;

public interface AdapterStatus {
    enum InitializationState {
        NOT_STARTED,
        READY
    }
}

/*
 * Builds va status objects, either directly from the given values or with bit-mask-selected
 * defaults swapped in.
 */
package ads.internal;

import F1.l_2;

import ads_mobile_sdk.va;

import com.google.android.libraries.ads.mobile.sdk.initialization.AdapterStatus;

public abstract class AdapterStatusFactory {
    public static va create(AdapterStatus.InitializationState initializationState, String description, int value) {
        l_2.f(initializationState, "initializationState");
        l_2.f(description, "description");
        return new va(initializationState, description, value);
    }

    public static va createWithDefaults(AdapterStatus.InitializationState state, String description, int mask) {
        // Bit 1 of mask replaces state with NOT_STARTED, and bit 2 replaces description with an
        // empty string. The int value is always 0 here, so mask 3 gives (NOT_STARTED, "", 0).
        return create((mask & 1) != 0 ? AdapterStatus.InitializationState.NOT_STARTED : state, (mask & 2) != 0 ? "" : description, 0);
    }
}

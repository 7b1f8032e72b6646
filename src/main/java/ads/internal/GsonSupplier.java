/*
 * Supplies a Gson instance that has an AndroidBundleTypeAdapterFactory registered.
 */
package ads.internal;

import F1.l_2;

import com.google.android.libraries.ads.mobile.sdk.internal.util.AndroidBundleTypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class GsonSupplier implements ValueSupplier {
    @Override
    public final Object get() {
        // A new Gson is built on every get() call.
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new AndroidBundleTypeAdapterFactory()).create();
        l_2.e(gson, "create(...)");
        // The instance is passed through ProvisionChecks.verify and its result is cast back to
        // Gson.
        return (Gson) ProvisionChecks.verify(gson);
    }
}

// Stands in for the ads SDK's ad load callback; the ad service is not rebuilt, so it declares nothing.
package com.google.android.libraries.ads.mobile.sdk.common;

public interface AdLoadCallback {
}

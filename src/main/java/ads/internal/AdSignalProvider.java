/*
 * Contract for a source of signals and session ids, most returned as z_2 values from
 * com.google.common.util.concurrent, plus plain getters for the current session id and signal
 * config and a hook that records input events.
 */
package ads.internal;

import ads_mobile_sdk.c8;

import android.app.Activity;
import android.content.Context;
import android.view.InputEvent;
import android.view.View;

import com.google.common.util.concurrent.z_2;

public interface AdSignalProvider {
    z_2 getSessionIdFor(Context context, String adUnitId, View view, Activity parentActivity);


    z_2 getSignals();

    z_2 getSignals(Context context);

    z_2 getSignalsForView(Context context, String adUnitId, View view, Activity parentActivity);

    String getSessionId();

    c8 getSignalConfig();

    void recordInputEvent(InputEvent inputEvent);
}

/*
 * Creates a d61 from only the listener and logging flag; actionTarget and targetValue reach only
 * the l_2.f call.
 */
package ads.internal;

import F1.l_2;

import ads_mobile_sdk.d61;

public abstract class ActionTargetFactory {

    public static d61 createActionTarget(ActionTarget actionTarget, String targetValue, ActionTarget listener, boolean isLoggingEnabled) {
        l_2.f(actionTarget, targetValue);
        return new d61(listener, isLoggingEnabled);
    }
}

/*
 * Formats trace lifecycle messages and indexed labels, then passes each one to mu0.b.
 */
package ads.internal;

import F1.l_2;

import ads_mobile_sdk.cc2;
import ads_mobile_sdk.mi3;
import ads_mobile_sdk.mu0;
import ads_mobile_sdk.wv0;

import java.util.UUID;

public abstract class TraceLogger {
    public static void logTraceCompleted(cc2 perTraceMeta, mi3 unused) {
        l_2.f(perTraceMeta, "perTraceMeta");
        l_2.f(unused, "unused");
        // The m flag of the trace meta selects the word "successfully" or "unsuccessfully".
        String outcome = perTraceMeta.m ? "successfully" : "unsuccessfully";
        StringBuilder sb = new StringBuilder("Trace ");
        sb.append(perTraceMeta.c.name());
        sb.append(" completed ");
        sb.append(outcome);
        sb.append(" in ");
        // P1.a_2.s is applied to c() and followed by "ms.", giving for example "Trace NAME
        // completed successfully in 120ms.".
        sb.append(P1.a_2.s(perTraceMeta.c()));
        sb.append("ms.");
        mu0.b(sb.toString());
    }

    /**
     * rootTraceId goes only to l_2.f and never appears in the message.
     */
    public static void logTraceStarted(wv0 cuiName, UUID rootTraceId) {
        l_2.f(cuiName, "cuiName");
        l_2.f(rootTraceId, "rootTraceId");
        StringBuilder sb = new StringBuilder("Trace ");
        sb.append(cuiName.name());
        sb.append(" started.");
        mu0.b(sb.toString());
    }

    public static void logIndexedLabel(String label, int index) {
        l_2.f(label, "label");
        // Index 2 with label "load" produces "2: load".
        mu0.b(index + ": " + label);
    }
}

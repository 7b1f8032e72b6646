/*
 * Counts how many times the whole app process comes back to the foreground after its first start.
 * ligar registers one instance as an observer of ProcessLifecycleOwner on the UI thread. The
 * sLigado flag makes later calls do nothing, and it is reset if registering fails so a later call
 * can try again. onStart skips the first start and increments sVoltas on each later one, which
 * voltas reads.
 */
package com.qualevel.anuncios;

import android.app.Activity;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

public final class VoltaDoApp implements DefaultLifecycleObserver {
    private static boolean sPrimeiro = true;
    private static volatile boolean sLigado;
    private static volatile int sVoltas;

    static void setLigado(boolean aLigado) {
        sLigado = aLigado;
    }

    private VoltaDoApp() {
    }

    /**
     * sLigado is set before posting, so a second call made before the posted Runnable runs still
     * returns early and only one observer is added.
     */
    public static void ligar(final Activity pAtividade) {
        if (sLigado || pAtividade == null) {
            return;
        }
        sLigado = true;
        try {
            pAtividade.runOnUiThread(new Runnable() {
                public void run() {
                    try {
                        ProcessLifecycleOwner.get().getLifecycle().addObserver(new VoltaDoApp());
                    } catch (Throwable ignorado) {
                        setLigado(false);
                    }
                }
            });
        } catch (Throwable ignorado) {
            sLigado = false;
        }
    }

    public static int voltas() {
        return sVoltas;
    }

    @Override
    public void onStart(LifecycleOwner pDono) {
        // a primeira entrada não conta como volta
        if (sPrimeiro) {
            sPrimeiro = false;
            return;
        }
        // Example: launch, go to background, return, go to background, return gives voltas() == 2.
        sVoltas++;
    }
}

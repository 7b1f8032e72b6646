/*
 * Keeps a foreground service with a minimal notification running while the user is away in a
 * system picker. It stops when desligar is called, when the tracked activity resumes after having
 * paused, or when the 170 s timer or the system timeout fires. ligar and desligar post their work
 * to the main-thread handler, which also runs the timer. ligar stores the notification texts,
 * marks the service as wanted, watches the activity, re-arms the timer, and either refreshes the
 * running service or starts a new one. onStartCommand checks the wanted flag, so a start that
 * arrives after a stop request stops itself at once.
 */
package com.qualevel.oficina;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.ref.WeakReference;

/** serviço em primeiro plano que mantém o app vivo enquanto o seletor do aparelho está aberto.*/
public class GuardaDaEscolha extends Service {
    private static final String CANAL = "atlas_escolha";
    private static final int NOTIFICACAO = 23156;
    /** depois disso o serviço desliga sozinho.*/
    private static final long TETO_MS = 170000L;
    /**
     * Posting here means ligar, desligar and the timer change the static fields only on the main
     * thread, where the lifecycle callbacks also run.
     */
    private static final Handler sPrincipal = new Handler(Looper.getMainLooper());
    private static Application.ActivityLifecycleCallbacks sVigia;
    /**
     * A weak reference, so watching the activity does not keep it alive after it finishes.
     */
    private static WeakReference<Activity> sJogo;

    /** chamado quando o pedido de arquivo começa.*/
    public static void ligar(final Activity pAtividade, final String pCanal, final String pTitulo, final String pTexto) {
        if (pAtividade == null) {
            return;
        }
        sPrincipal.post(new Runnable() {
            public void run() {
                try {
                    sCanal = pCanal == null ? "" : pCanal;
                    sTitulo = pTitulo == null ? "" : pTitulo;
                    sTexto = pTexto == null ? "" : pTexto;
                    sQuerLigada = true;
                    sSaiu = false;
                    vigiar(pAtividade);
                    // Removing and re-posting restarts the 170 s window on each ligar, with at
                    // most one timer pending.
                    sPrincipal.removeCallbacks(sTeto);
                    sPrincipal.postDelayed(sTeto, TETO_MS);
                    // A service is already running, so it only has to be put back in the
                    // foreground with the new texts.
                    if (sAtiva != null) {
                        sAtiva.primeiroPlano();
                        return;
                    }
                    Context aplicacao = pAtividade.getApplicationContext();
                    aplicacao.startService(new Intent(aplicacao, GuardaDaEscolha.class));
                } catch (Throwable ignorado) {
                    // If starting fails, the wanted flag is cleared so that a late onStartCommand
                    // stops instead of going to the foreground.
                    sQuerLigada = false;
                }
            }
        });
    }

    /** chamado quando o pedido de arquivo termina.*/
    public static void desligar() {
        // Because this is posted to the same handler, it runs after any ligar posted earlier.
        sPrincipal.post(new Runnable() {
            public void run() {
                expirar();
            }
        });
    }

    private static void desligarAgora() {
        sQuerLigada = false;
        sSaiu = false;
        sPrincipal.removeCallbacks(sTeto);
        if (sAtiva != null) {
            sAtiva.parar();
        }
    }

    /**
     * True when the tracked activity matches, or when none is tracked or it has been collected; in
     * that case any activity's pause and resume count.
     */
    private static boolean ehOJogo(Activity pAtividade) {
        Activity jogo = sJogo != null ? sJogo.get() : null;
        return jogo == null || pAtividade == jogo;
    }

    private static GuardaDaEscolha sAtiva;
    private static boolean sQuerLigada;
    private static boolean sSaiu;
    private static String sCanal = "";
    private static String sTitulo = "";
    private static String sTexto = "";
    /**
     * A single shared Runnable, so removeCallbacks can cancel the timer armed by an earlier ligar.
     */
    private static final Runnable sTeto = new Runnable() {
    	public void run() {
    		expirar();
		}
	};

    static void expirar() {
        desligarAgora();
    }

    @Override
    public int onStartCommand(Intent pQuerida, int pTags, int pInicio) {
        // Recorded on every start so the static calls can reach the running instance.
        sAtiva = this;
        // The stop request came before the service started, so it stops without ever posting a
        // notification.
        if (!sQuerLigada) {
            parar();
            return START_NOT_STICKY;
        }
        primeiroPlano();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent pIntento) {
        return null;
    }

    @Override
    public void onDestroy() {
        // Cleared only when this is still the current instance, so a newer service is not
        // forgotten.
        if (sAtiva == this) {
            sAtiva = null;
        }
        super.onDestroy();
    }

    /** o sistema encerrou o tempo do serviço curto.*/
    @Override
    public void onTimeout(int pTipo) {
        // Also clears the wanted flag and the timer, so a later resume or timer does nothing more
        // to this service.
        desligarAgora();
        parar();
    }

    private void primeiroPlano() {
        try {
            Notification aviso = notificacao();
            // From Android 14 a foreground service type is required; the short-service type is the
            // one that brings onTimeout.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                startForeground(NOTIFICACAO, aviso, ServiceInfo.FOREGROUND_SERVICE_TYPE_SHORT_SERVICE);
            } else {
                startForeground(NOTIFICACAO, aviso);
            }
        } catch (Throwable ignorado) {
            parar();
        }
    }

    private void parar() {
        // A stopping service is forgotten at once, so the next ligar starts a new one.
        if (sAtiva == this) {
            sAtiva = null;
        }
        try {
            // STOP_FOREGROUND_REMOVE also takes down the notification.
            stopForeground(STOP_FOREGROUND_REMOVE);
        } catch (Throwable ignorado) {
        }
        try {
            stopSelf();
        } catch (Throwable ignorado) {
        }
    }

    private Notification notificacao() {
        Notification.Builder b;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager gerenciador = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (gerenciador != null) {
                // The channel is named from sCanal or "Arquivos" and uses minimal importance, with
                // no badge, sound or vibration.
                NotificationChannel canal = new NotificationChannel(CANAL, sCanal.length() > 0 ? sCanal : "Arquivos", NotificationManager.IMPORTANCE_MIN);
                canal.setShowBadge(false);
                canal.setSound(null, null);
                canal.enableVibration(false);
                gerenciador.createNotificationChannel(canal);
            }
            b = new Notification.Builder(this, CANAL);
        } else {
            b = new Notification.Builder(this);
            b.setPriority(Notification.PRIORITY_MIN);
            b.setSound(null);
        }
        b.setSmallIcon(getApplicationInfo().icon);
        b.setContentTitle(sTitulo);
        b.setContentText(sTexto);
        b.setOngoing(true);
        b.setShowWhen(false);
        b.setOnlyAlertOnce(true);
        return b.build();
    }

    private static void vigiar(Activity pAtividade) {
        // The tracked activity is updated on every call, but the callbacks are registered only
        // once per process.
        sJogo = new WeakReference<Activity>(pAtividade);
        if (sVigia != null) {
            return;
        }
        sVigia = new Application.ActivityLifecycleCallbacks() {
            public void onActivityPaused(Activity atividade) {
                // The tracked activity pausing while the service is wanted marks that the user has
                // left for the picker.
                if (sQuerLigada && ehOJogo(atividade)) {
                    sSaiu = true;
                }
            }

            public void onActivityResumed(Activity atividade) {
                // A resume counts only after that pause, so a resume arriving before the picker is
                // shown does not stop the service.
                if (sQuerLigada && sSaiu && ehOJogo(atividade)) {
                    expirar();
                }
            }

            public void onActivityCreated(Activity atividade, Bundle estado) {
            }

            public void onActivityDestroyed(Activity atividade) {
            }

            public void onActivityStarted(Activity atividade) {
            }

            public void onActivitySaveInstanceState(Activity atividade, Bundle estado) {
            }

            public void onActivityStopped(Activity atividade) {
            }
        };
        pAtividade.getApplication().registerActivityLifecycleCallbacks(sVigia);
    }
}

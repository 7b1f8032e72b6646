/*
 * Robolectric tests of the foreground service GuardaDaEscolha and of the notification factories.
 * ligar starts the service the way the system would and checks its notification, and parou checks
 * that it stopped itself and then destroys it. The main test covers the three ways the service
 * ends: desligar, the game coming back to the foreground, and a time limit.
 */
package com.qualevel.oficina;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowService;

@RunWith(NoAparelho.class)
public class GuardaDaEscolhaTest {
    /**
     * Shared by the helpers; guarda is replaced each time ligar runs.
     */
    private ActivityController<Activity> jogo;
    private ServiceController<GuardaDaEscolha> guarda;

    private static void esperar(long segundos) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(segundos));
    }

    /** ligar, then the system starts the service that startService asked for, as the manifest declares it. */
    private ShadowService ligar() {
        GuardaDaEscolha.ligar(jogo.get(), "Arquivos", "Escolhendo", "Volte ao jogo");
        // A zero-second idle runs the posted work, so the startService request has been made.
        esperar(0);
        Intent pedido = shadowOf(jogo.get().getApplication()).getNextStartedService();
        ServiceInfo servico = jogo.get().getPackageManager().resolveService(pedido, 0).serviceInfo;
        assertEquals(GuardaDaEscolha.class.getName(), servico.name);
        // Built from the very intent that was sent, then created and started with flags 0 and
        // start id 1.
        guarda = Robolectric.buildService(GuardaDaEscolha.class, pedido).create().startCommand(0, 1);
        ShadowService sombra = shadowOf(guarda.get());
        // The service must have moved to the foreground with notification id 23156.
        assertEquals(23156, sombra.getLastForegroundNotificationId());
        return sombra;
    }

    /** The service stopped itself and left the foreground; the system then destroys it. */
    private void parou(ShadowService sombra) {
        assertTrue(sombra.isStoppedBySelf());
        assertTrue(sombra.isForegroundStopped());
        guarda.destroy();
    }

    @Test
    public void guardaFicaNoPrimeiroPlanoEnquantoOSeletorEstaAberto() {
        jogo = Robolectric.buildActivity(Activity.class).setup();
        ShadowService sombra = ligar();
        Notification aviso = sombra.getLastForegroundNotification();
        assertEquals("atlas_escolha", aviso.getChannelId());
        assertEquals("Escolhendo", aviso.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Volte ao jogo", aviso.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        GuardaDaEscolha.desligar();
        esperar(0);
        parou(sombra);

        sombra = ligar();
        // Pausing alone doesn't stop the service; the later resume does.
        jogo.pause();
        esperar(0);
        assertFalse(sombra.isStoppedBySelf());
        jogo.resume();
        esperar(0);
        parou(sombra);

        sombra = ligar();
        // After 169 s it is still running and one more second stops it, so the limit is 170 s
        // after the start.
        esperar(169);
        assertFalse(sombra.isStoppedBySelf());
        esperar(1);
        parou(sombra);
    }

    @Test
    public void notificacaoDasFabricasSaiNoCanal() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager avisos = app.getSystemService(NotificationManager.class);
        // The channel is registered before notify; the notification must carry the channel's id,
        // and the channel keeps IMPORTANCE_LOW.
        avisos.createNotificationChannel(FabricaCanal.criarCanal("jogo", "Jogo", NotificationManager.IMPORTANCE_LOW));
        avisos.notify(7, FabricaNotificacao.criarBuilder(app, "jogo").setSmallIcon(app.getApplicationInfo().icon).setContentTitle("Oi").build());
        assertEquals("jogo", shadowOf(avisos).getNotification(7).getChannelId());
        assertEquals(NotificationManager.IMPORTANCE_LOW, avisos.getNotificationChannel("jogo").getImportance());
    }
}

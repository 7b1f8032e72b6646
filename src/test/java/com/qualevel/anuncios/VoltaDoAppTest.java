/*
 * Checks that VoltaDoApp counts returns to the app and not the first entry: after ligar the count
 * is 0, and each pause-stop-restart-resume cycle adds one.
 */
package com.qualevel.anuncios;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import com.qualevel.oficina.NoAparelho;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

@RunWith(NoAparelho.class)
public class VoltaDoAppTest {
    @Test
    public void contaAsVoltasDepoisDaPrimeiraEntrada() {
        ActivityController<Activity> tela = Robolectric.buildActivity(Activity.class).setup();
        VoltaDoApp.ligar(tela.get());
        // Idling lets the first resume finish; the count must still be 0.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, VoltaDoApp.voltas());
        for (int volta = 1; volta <= 2; volta++) {
            tela.pause().stop();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            tela.restart().resume();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(volta, VoltaDoApp.voltas());
        }
    }
}

/*
 * Drives each plug-in call inside a Robolectric activity and waits for its answer. escolher
 * answers the pending picker request, and resposta waits for the callback's line while it keeps
 * the main looper running. All callbacks write to the one queue respostas, so the calls have to
 * run one after another: open, answer, wait. The path that the file import reports is kept and
 * passed to the share call. The activity then leaves and returns to the foreground so that
 * VoltaDoApp has one return to count, and the two ad helpers run last.
 */
package com.qualevel.oficina;

import static org.robolectric.Shadows.shadowOf;

import ads.internal.BannerAdLoader;
import ads.internal.FirebaseUrlBuilder;
import ads_mobile_sdk.bn0;
import ads_mobile_sdk.gq2;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Looper;
import com.qualevel.anuncios.VoltaDoApp;
import com.qualevel.som.SeletorDeAudio;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Plays the game's part: calls the plug-in as the Unity game does, answers each picker with the file that
 * -Dimagem=, -Daudio= and -Darquivo= name, and prints what comes back. Run with -Dtest=ExemploDoJogo.
 */
@RunWith(NoAparelho.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExemploDoJogo {
    /**
     * Each callback adds exactly one line here, and resposta takes the oldest line, so each answer
     * has to be read before the next picker opens.
     */
    private final LinkedBlockingQueue<String> respostas = new LinkedBlockingQueue<>();
    private Activity jogo;

    /** The picker hands back the named file as content under its own name, or is cancelled without one. */
    private void escolher(String propriedade) throws Exception {
        // The picker launch is posted to the main looper, so idling first makes sure the shadow
        // activity has recorded the request before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent pedido = shadowOf(jogo).getNextStartedActivityForResult().intent;
        Intent escolhido = null;
        // When the property is unset, no intent is built and the picker gets RESULT_CANCELED,
        // which exercises the plug-in's cancel path.
        if (System.getProperty(propriedade) != null) {
            File arquivo = new File(System.getProperty(propriedade));
            // The file is copied under its own name into the provider's folder, so the returned
            // URI resolves through ProvedorDaOficina as a real picker's would; Files.copy fails if
            // a file with that name is already there.
            File servido = new File(ProvedorDaOficina.pasta(jogo), arquivo.getName());
            servido.getParentFile().mkdirs();
            Files.copy(arquivo.toPath(), servido.toPath());
            escolhido = new Intent().setData(ProvedorDaOficina.uri(jogo, arquivo.getName()));
        }
        shadowOf(jogo).receiveResult(pedido, escolhido == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, escolhido);
    }

    private String resposta() throws InterruptedException {
        // The loop runs 1200 rounds of 50 ms, about 60 s, and idles the looper in each round so
        // that main-thread callbacks can run; on timeout it returns the text "sem resposta" and
        // does not fail.
        for (int i = 0; i < 1200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            String resposta = respostas.poll(50, TimeUnit.MILLISECONDS);
            if (resposta != null) {
                return resposta;
            }
        }
        return "sem resposta";
    }

    private static String tamanho(String imagem) {
        BitmapFactory.Options medidas = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the header, so the size comes back without loading the
        // pixels; a file that can't be decoded reports -1x-1.
        medidas.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagem, medidas);
        return medidas.outWidth + "x" + medidas.outHeight;
    }

    @Test
    public void jogar() throws Exception {
        ActivityController<Activity> tela = Robolectric.buildActivity(Activity.class).setup();
        jogo = tela.get();
        // Switched on before any trip to the background, so the return near the end is counted.
        VoltaDoApp.ligar(jogo);
        String pasta = jogo.getFilesDir().getPath();

        // The guard runs only while the image picker is open and is switched off once that answer
        // has arrived.
        GuardaDaEscolha.ligar(jogo, "Arquivos", "Escolhendo", "Volte ao jogo");
        // The size is measured only for a non-empty path, because a cancel or an error both report
        // an empty one.
        SeletorDeImagem.abrir(jogo, pasta + "/foto", 1024, (caminho, erro) -> respostas.add("caminho=" + caminho + " erro=" + erro
                + (caminho.isEmpty() ? "" : " tamanho=" + tamanho(caminho))));
        escolher("imagem");
        System.out.println("imagem: " + resposta());
        GuardaDaEscolha.desligar();

        SeletorDeAudio.abrir(jogo, pasta, (caminho, nome, erro) -> respostas.add("caminho=" + caminho + " nome=" + nome + " erro=" + erro));
        escolher("audio");
        System.out.println("audio: " + resposta());

        // The one-slot array lets the lambda keep the reported path for compartilhar below; it
        // stays null if no answer ever arrived.
        String[] importado = new String[1];
        ArquivoDaOficina.abrir(jogo, pasta, (caminho, erro) -> respostas.add("caminho=" + (importado[0] = caminho) + " erro=" + erro));
        escolher("arquivo");
        System.out.println("arquivo: " + resposta());
        ArquivoDaOficina.compartilhar(jogo, importado[0], "Enviar", (caminho, erro) -> respostas.add("caminho=" + caminho + " erro=" + erro));
        System.out.println("compartilhar: " + resposta());

        // Pause, stop, a one-second idle, then restart and resume: VoltaDoAppTest shows that each
        // such cycle adds one to the count.
        tela.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tela.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("voltas: " + VoltaDoApp.voltas());

        // Runs only when -Durl= is given; the ids are fixed and the third argument is null.
        if (System.getProperty("url") != null) {
            System.out.println("url: " + FirebaseUrlBuilder.appendAnalyticsIds(new URL(System.getProperty("url")), new bn0("1:app", "instalacao", "evento"), null));
        }
        // Prints what loadBannerAd kept from the JSON passed in; AdsInternalTest expects that
        // value to be the same input string.
        System.out.println("banner: resposta=" + ((gq2) BannerAdLoader.loadBannerAd("{\"ad\":\"banner\"}", new com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback() {}).a).a);
    }
}

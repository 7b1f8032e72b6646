/*
 * Robolectric tests of the plug-in's image, audio and file pickers and of file sharing. Each test
 * opens a picker, answers it with content served by the plug-in's own provider, then waits for the
 * callback's array on the shared queue. They check the output format and size, EXIF rotation,
 * errors and cancels, the size limit, cleaned-up file names, answers that arrive after the
 * activity is recreated, and what the provider refuses.
 */
package com.qualevel.oficina;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;
import com.qualevel.som.SeletorDeAudio;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(NoAparelho.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SeletoresTest {
    private ActivityController<Activity> controle;
    private Activity tela;
    private File pasta;
    /**
     * Callbacks put their results here; esperar takes them one at a time.
     */
    private final LinkedBlockingQueue<String[]> respostas = new LinkedBlockingQueue<>();

    @Before
    public void abrirTela() {
        // A new activity and an empty oficina folder for each test, so the checks that the folder
        // is empty hold.
        controle = Robolectric.buildActivity(Activity.class).setup();
        tela = controle.get();
        pasta = new File(tela.getFilesDir(), "oficina");
        pasta.mkdirs();
    }

    /** What a picker hands back: the bytes as content under their own name, served by the plug-in's provider. */
    private Uri conteudo(String nome, byte[] bytes) throws Exception {
        // The bytes go into the provider's folder and are addressed by name, so the plug-in reads
        // them through a content URI just as it would from a real picker.
        File servidos = ProvedorDaOficina.pasta(tela);
        servidos.mkdirs();
        Files.write(new File(servidos, nome).toPath(), bytes);
        return ProvedorDaOficina.uri(tela, nome);
    }

    /** Answers the open picker with the URI, or cancels it when null; gives the picker's request. */
    private Intent responder(Uri escolhido) {
        // Idles first so that the picker launch posted by abrir has been recorded.
        shadowOf(Looper.getMainLooper()).idle();
        IntentForResult pedido = shadowOf(tela).getNextStartedActivityForResult();
        shadowOf(tela).receiveResult(pedido.intent, escolhido == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                escolhido == null ? null : new Intent().setData(escolhido));
        return pedido.intent;
    }

    private String[] esperar() throws InterruptedException {
        // Up to 400 polls of 50 ms, about 20 s, idling the looper between them; if no answer
        // comes, the test fails.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            String[] resposta = respostas.poll(50, TimeUnit.MILLISECONDS);
            if (resposta != null) {
                return resposta;
            }
        }
        throw new AssertionError("sem resposta");
    }

    private static byte[] imagem(int largura, int altura, boolean transparente) {
        Bitmap bitmap = Bitmap.createBitmap(largura, altura, Bitmap.Config.ARGB_8888);
        // Transparent images are written as PNG and opaque ones as JPEG at quality 90, so both
        // output formats can be tested.
        bitmap.eraseColor(transparente ? Color.TRANSPARENT : Color.RED);
        ByteArrayOutputStream saida = new ByteArrayOutputStream();
        bitmap.compress(transparente ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, saida);
        return saida.toByteArray();
    }

    private String[] escolherImagem(Uri escolhida, int lado) throws Exception {
        SeletorDeImagem.abrir(tela, new File(pasta, "foto").getPath(), lado, (caminho, erro) -> respostas.add(new String[] {caminho, erro}));
        Intent pedido = responder(escolhida);
        assertEquals("android.provider.action.PICK_IMAGES", pedido.getAction());
        assertEquals("image/*", pedido.getType());
        return esperar();
    }

    @Test
    public void imagemGrandeVoltaEmJpgDentroDoLado() throws Exception {
        // 400x300 with a side of 100 must come back as foto.jpg with its longer side at most 100
        // and a 4:3 ratio within 0.05, for example 100x75.
        String[] r = escolherImagem(conteudo("grande.jpg", imagem(400, 300, false)), 100);
        assertEquals(new File(pasta, "foto.jpg").getPath(), r[0]);
        assertEquals("", r[1]);
        Bitmap salva = BitmapFactory.decodeFile(r[0]);
        assertTrue(Math.max(salva.getWidth(), salva.getHeight()) <= 100);
        assertEquals(400f / 300f, (float) salva.getWidth() / salva.getHeight(), 0.05f);
    }

    @Test
    public void imagemComTransparenciaVoltaEmPng() throws Exception {
        // An image with transparency comes back as PNG, and at 30x20, under the limit, it keeps
        // its width.
        String[] r = escolherImagem(conteudo("vidro.png", imagem(30, 20, true)), 100);
        assertEquals(new File(pasta, "foto.png").getPath(), r[0]);
        assertEquals(30, BitmapFactory.decodeFile(r[0]).getWidth());
    }

    @Test
    public void orientacaoSeisGiraAImagem() throws Exception {
        File foto = new File(tela.getCacheDir(), "deitada.jpg");
        Files.write(foto.toPath(), imagem(40, 20, false));
        ExifInterface exif = new ExifInterface(foto.getPath());
        // EXIF orientation 6 means a 90-degree clockwise rotation, so the 40x20 picture must come
        // back as 20x40.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
        exif.saveAttributes();
        Bitmap salva = BitmapFactory.decodeFile(escolherImagem(conteudo("deitada.jpg", Files.readAllBytes(foto.toPath())), 100)[0]);
        assertEquals(20, salva.getWidth());
        assertEquals(40, salva.getHeight());
    }

    @Test
    public void arquivoQueNaoEImagemDaErroESemArquivo() throws Exception {
        // Text is not a decodable image: the error message comes back, the path is empty and no
        // file is left in the folder.
        String[] r = escolherImagem(conteudo("notas.txt", "texto".getBytes()), 100);
        assertArrayEquals(new String[] {"", "não é uma imagem (use PNG ou JPG)"}, r);
        assertEquals(0, pasta.list().length);
    }

    @Test
    public void cancelarVoltaVazio() throws Exception {
        // Cancelling gives empty strings in every field, for both the image and the audio picker.
        assertArrayEquals(new String[] {"", ""}, escolherImagem(null, 100));
        SeletorDeAudio.abrir(tela, pasta.getPath(), (caminho, nome, erro) -> respostas.add(new String[] {caminho, nome, erro}));
        responder(null);
        assertArrayEquals(new String[] {"", "", ""}, esperar());
    }

    @Test
    public void telaRecriadaComOSeletorAbertoAindaRecebeAEscolha() throws Exception {
        SeletorDeImagem.abrir(tela, new File(pasta, "foto").getPath(), 100, (caminho, erro) -> respostas.add(new String[] {caminho, erro}));
        SeletorDeAudio.abrir(tela, pasta.getPath(), (caminho, nome, erro) -> respostas.add(new String[] {caminho, nome, erro}));
        shadowOf(Looper.getMainLooper()).idle();
        // Both requests are captured before the activity is recreated; their results are then
        // delivered to the new activity.
        IntentForResult audio = shadowOf(tela).getNextStartedActivityForResult();
        IntentForResult imagem = shadowOf(tela).getNextStartedActivityForResult();
        tela = controle.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        // No picker is launched again after recreate, yet each result still reaches its own
        // callback.
        assertNull(shadowOf(tela).getNextStartedActivityForResult());
        shadowOf(tela).receiveResult(imagem.intent, Activity.RESULT_OK, new Intent().setData(conteudo("vidro.png", imagem(30, 20, true))));
        assertArrayEquals(new String[] {new File(pasta, "foto.png").getPath(), ""}, esperar());
        shadowOf(tela).receiveResult(audio.intent, Activity.RESULT_OK, new Intent().setData(conteudo("faixa.mp3", new byte[10])));
        // The audio name is the display name without its extension.
        assertEquals("faixa", esperar()[1]);
    }

    @Test
    public void audioCopiadoByteAByte() throws Exception {
        // 100000 random bytes from seed 7 must be copied exactly, byte for byte.
        byte[] som = new byte[100000];
        new java.util.Random(7).nextBytes(som);
        SeletorDeAudio.abrir(tela, pasta.getPath(), (caminho, nome, erro) -> respostas.add(new String[] {caminho, nome, erro}));
        Intent pedido = responder(conteudo("Minha Faixa.MP3", som));
        assertEquals("audio/*", pedido.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getType());
        String[] r = esperar();
        // The copy is saved as escolhido_ plus digits with the extension in lower case, from .MP3
        // to .mp3, while the name keeps its case and its space.
        assertTrue(r[0], r[0].matches(pasta.getPath() + "/escolhido_\\d+\\.mp3"));
        assertEquals("Minha Faixa", r[1]);
        assertEquals("", r[2]);
        assertArrayEquals(som, Files.readAllBytes(new File(r[0]).toPath()));
    }

    private void abrirArquivo(String tipo) {
        ArquivoDaOficina.abrir(tela, pasta.getPath(), tipo, (caminho, erro) -> respostas.add(new String[] {caminho, erro}));
    }

    @Test
    public void arquivoCopiadoComNomeSeguro() throws Exception {
        abrirArquivo("");
        Intent pedido = responder(conteudo("minhas notas.txt", "olá".getBytes("UTF-8")));
        assertEquals("*/*", pedido.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getType());
        String[] r = esperar();
        // The space in the name becomes an underscore, after the importar_ prefix and digits.
        assertTrue(r[0], r[0].matches(pasta.getPath() + "/importar_\\d+_minhas_notas\\.txt"));
        assertEquals("olá", new String(Files.readAllBytes(new File(r[0]).toPath()), "UTF-8"));
    }

    @Test
    public void arquivoAcimaDe48MbDaErroESemArquivo() throws Exception {
        abrirArquivo("");
        // One byte over 48 MiB, 50331649 bytes, is refused, and no file is left behind.
        responder(conteudo("enorme.bin", new byte[48 * 1024 * 1024 + 1]));
        assertArrayEquals(new String[] {"", "arquivo grande demais"}, esperar());
        assertEquals(0, pasta.list().length);
    }

    @Test
    public void fragmentoRecriadoGuardaACopiaDoTipo() throws Exception {
        // An older copy saved for the type mapa must be replaced by the new one.
        File velha = new File(pasta, "guardado_mapa_1_velho.txt");
        Files.write(velha.toPath(), new byte[1]);
        abrirArquivo("mapa");
        shadowOf(Looper.getMainLooper()).idle();
        IntentForResult pedido = shadowOf(tela).getNextStartedActivityForResult();
        tela = controle.recreate().get();
        // The result arrives at the recreated activity while the picker is still open.
        shadowOf(tela).receiveResult(pedido.intent, Activity.RESULT_OK, new Intent().setData(conteudo("novo mapa.txt", "mapa".getBytes())));
        File[] guardados = null;
        // Idles and sleeps for up to 200 rounds of 50 ms, about 10 s, until the new copy exists
        // and the old one is gone.
        for (int i = 0; i < 200 && (guardados == null || guardados.length == 0 || velha.exists()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            guardados = pasta.listFiles((dir, nome) -> nome.matches("guardado_mapa_\\d+_novo_mapa\\.txt"));
        }
        assertEquals(1, guardados.length);
        assertEquals("mapa", new String(Files.readAllBytes(guardados[0].toPath())));
        assertFalse(velha.exists());
        // With a type given, the import saves its copy without sending anything to respostas.
        assertTrue(respostas.isEmpty());
    }

    @Test
    public void compartilharServeOArquivoPeloProvedor() throws Exception {
        // A leftover file in the provider folder must be removed when sharing starts.
        File velho = new File(ProvedorDaOficina.pasta(tela), "velho.txt");
        velho.getParentFile().mkdirs();
        Files.write(velho.toPath(), new byte[1]);
        File relatorio = new File(pasta, "relatorio.txt");
        Files.write(relatorio.toPath(), "dados".getBytes());
        ArquivoDaOficina.compartilhar(tela, relatorio.getPath(), "Enviar", (caminho, erro) -> respostas.add(new String[] {caminho, erro}));
        String[] r = esperar();
        // The callback receives the path of the copy inside the provider folder.
        assertArrayEquals(new String[] {new File(ProvedorDaOficina.pasta(tela), "relatorio.txt").getPath(), ""}, r);
        assertFalse(velho.exists());
        Intent escolha = shadowOf(tela).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, escolha.getAction());
        // The chooser grants read access to the URI to whichever app is picked.
        assertTrue((escolha.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Intent envio = escolha.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, envio.getAction());
        Uri link = envio.getParcelableExtra(Intent.EXTRA_STREAM);
        // The authority is com.qualevel.oficina.atlasoficina, and the path is just the file name.
        assertEquals("content://com.qualevel.oficina.atlasoficina/relatorio.txt", link.toString());
        try (InputStream entrada = tela.getContentResolver().openInputStream(link)) {
            assertArrayEquals("dados".getBytes(), entrada.readAllBytes());
        }
        try (Cursor c = tela.getContentResolver().query(link, null, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("relatorio.txt", c.getString(c.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            // The provider reports the display name and a size of 5 bytes, the length of "dados".
            assertEquals(5, c.getLong(c.getColumnIndex(OpenableColumns.SIZE)));
        }
        // Opening for write, an encoded ../ path and a bare .. must all throw
        // FileNotFoundException, so access stays read-only and inside the served folder.
        for (Uri recusada : Arrays.asList(link, ProvedorDaOficina.uri(tela, "..%2Foficina%2Frelatorio.txt"), ProvedorDaOficina.uri(tela, ".."))) {
            try {
                tela.getContentResolver().openFileDescriptor(recusada, recusada == link ? "w" : "r");
                fail(recusada.toString());
            } catch (FileNotFoundException esperado) {
            }
        }
    }
}

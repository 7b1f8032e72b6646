/*
 * Lets the user pick an audio file through a system chooser and copies it into a given folder.
 * abrir stores the callback and folder in static fields and adds a headless fragment on the UI
 * thread. onCreate launches the chooser. onActivityResult removes the fragment and copies on a
 * background thread. fim delivers the result and clears the callback, so a later delivery finds no
 * callback. The callback gets empty strings in place of null values.
 */
package com.qualevel.som;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import com.qualevel.oficina.SeletorDeImagem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

// Fragment-ponte para escolher uma música do celular: abre o seletor de arquivos,
// copia o arquivo escolhido para a pasta indicada e avisa o resultado
// (caminho + nome sem extensão).
public class SeletorDeAudio extends Fragment {

    private static final int PEDIDO = 23154;
    /**
     * Checked against the running byte total while copying: 200 × 1024 × 1024 = 209,715,200 bytes.
     */
    private static final long MAXIMO = 200L * 1024 * 1024; // 200 MB

    // chamado de volta com (caminho copiado, nome sem extensão, erro)
    public interface Retorno {
        void aoTerminar(String caminho, String nomeSemExtensao, String erro);
    }

    /**
     * Static so the fragment instance can reach what abrir stored; only one pick is pending at a
     * time, and a new abrir replaces an unanswered callback.
     */
    private static Retorno sRetorno;
    private static String sPasta;

    public static void abrir(final Activity atividade, String pasta, Retorno r) {
        sRetorno = r;
        sPasta = pasta;
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state.
        atividade.runOnUiThread(new Runnable() { public void run() {
            try {
                atividade.getFragmentManager()
                    .beginTransaction()
                    .add(new SeletorDeAudio(), "AtlasSeletorDeAudio")
                    .commitAllowingStateLoss();
            } catch (Throwable t) {
                // A failed add still reports through the callback, so the caller hears of the
                // failure.
                entregarResultado(null, null, "nao abriu o seletor: " + t);
            }
        }});
    }

    @Override
    public void onSaveInstanceState(Bundle b) {
        super.onSaveInstanceState(b);
        // Android hands a fragment that saved nothing a null state, so something is saved for
        // onCreate to tell a restored fragment apart.
        b.putBoolean("recriado", true);
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // Launches only on a fresh creation with a pending callback; a restored fragment with a
        // pending callback stays to receive the pick result, and a stale one removes itself.
        if (b == null && sRetorno != null) {
            Intent it = new Intent(Intent.ACTION_GET_CONTENT);
            it.addCategory(Intent.CATEGORY_OPENABLE);
            it.setType("audio/*");
            try {
                startActivityForResult(Intent.createChooser(it, "Escolher música"), PEDIDO);
            } catch (Throwable t) {
                fim(null, null, "sem app de arquivos: " + t);
                // Removes itself after reporting, since no pick result will arrive.
                sair();
            }
        } else if (sRetorno == null) {
            sair();
        }
    }

    @Override
    public void onActivityResult(int req, int res, Intent it) {
        // Results for other request codes are left alone.
        if (req != PEDIDO) return;
        final Uri uri = SeletorDeImagem.escolhido(res, it);
        final Activity atividade = getActivity();
        // The application context is taken before the fragment removes itself, because the copy
        // outlives the fragment and its activity.
        final Context app = atividade != null ? atividade.getApplicationContext() : null;
        sair();
        // A missing URI or activity is reported with every field empty, including the error.
        if (uri == null || app == null) { fim(null, null, ""); return; }
        // Querying and copying run off the UI thread, so the callback is invoked on this worker
        // thread.
        new Thread(new Runnable() { public void run() {
            try {
                String nomeOriginal = nomeDe(app, uri);
                String caminho = copiar(app, uri, getPasta(), nomeOriginal);
                entregarResultado(caminho, semExtensao(nomeOriginal), "");
            } catch (Throwable t) {
                // IOException messages from copiar, such as the size-limit text, pass through as
                // they are; other throwables use toString to keep their class name.
                String msg = (t instanceof IOException && t.getMessage() != null)
                    ? t.getMessage() : t.toString();
                entregarResultado(null, null, msg);
            }
        }}).start();
    }

    private void sair() {
        try {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        } catch (Throwable ignorado) {}
    }

    static String getPasta() { return sPasta; }

    /**
     * The callback is cleared before it is called, and any exception it throws is swallowed.
     */
    private static void fim(String caminho, String nome, String erro) {
        Retorno r = sRetorno;
        sRetorno = null;
        if (r != null) {
            try { r.aoTerminar(caminho == null ? "" : caminho,
                                nome == null ? "" : nome,
                                erro == null ? "" : erro); } catch (Throwable ignorado) {}
        }
    }

    static void entregarResultado(String caminho, String nome, String erro) {
        fim(caminho, nome, erro);
    }

    /**
     * Uses "musica" when the display name is missing or the query fails. If the name has no dot,
     * it appends the MIME type's extension, or mp3 when none maps; "faixa" with audio/mpeg becomes
     * "faixa.mp3".
     */
    static String nomeDe(Context ctx, Uri uri) {
        String nome = null;
        Cursor c = null;
        try {
            c = ctx.getContentResolver().query(uri,
                new String[] { android.provider.OpenableColumns.DISPLAY_NAME }, null, null, null);
            if (c != null && c.moveToFirst()) nome = c.getString(0);
        } catch (Throwable ignorado) {
        } finally {
            if (c != null) c.close();
        }
        if (nome == null || nome.length() == 0) nome = "musica";
        if (nome.lastIndexOf('.') < 0) {
            String tipo = ctx.getContentResolver().getType(uri);
            String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(tipo);
            nome = nome + "." + (ext != null ? ext : "mp3");
        }
        return nome;
    }

    static String semExtensao(String nome) {
        int p = nome.lastIndexOf('.');
        // p > 0 keeps a leading-dot name such as ".ogg" whole; "faixa.mp3" gives "faixa".
        return p > 0 ? nome.substring(0, p) : nome;
    }

    static String copiar(Context ctx, Uri uri, String pasta, String nomeOriginal)
            throws IOException {
        // nomeDe guarantees a dot, so the extension keeps it; "Faixa.MP3" yields ".mp3".
        String ext = nomeOriginal.substring(nomeOriginal.lastIndexOf('.')).toLowerCase();
        // Only the extension of the original name is used; the timestamp gives each copy its own
        // name unless two copies fall in the same millisecond.
        File destino = new File(pasta, "escolhido_" + System.currentTimeMillis() + ext);
        InputStream in = ctx.getContentResolver().openInputStream(uri);
        if (in == null) throw new IOException("sem acesso ao arquivo");
        try {
            OutputStream out = new FileOutputStream(destino);
            try {
                byte[] buf = new byte[64 * 1024];
                long total = 0;
                int n;
                while ((n = in.read(buf)) > 0) {
                    total += n;
                    // The limit is checked before writing, so at most MAXIMO bytes reach the file.
                    if (total > MAXIMO) throw new IOException("arquivo grande demais (máximo 200 MB)");
                    out.write(buf, 0, n);
                }
            } finally { out.close(); }
        } catch (IOException e) {
            // Any IOException, from the size limit or from opening the destination, deletes the
            // partial copy before rethrowing.
            destino.delete();
            throw e;
        } finally { in.close(); }
        return destino.getPath();
    }
}

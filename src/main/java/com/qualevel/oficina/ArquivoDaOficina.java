/*
 * Lets the user pick any openable file with the system picker and copies it into a folder given by
 * the caller, reporting the copied path or an error through Retorno. It also copies a file into
 * the provider's share folder and opens the device's send chooser. abrir stores the callback and
 * folder in static fields and adds this headless fragment. onCreate starts the picker, and
 * onActivityResult removes the fragment and copies the file on a background thread. If the
 * fragment was recreated by the system or no callback is waiting, the file is only saved as a
 * guardado_ copy. Every copy stops past 48 MB.
 */
package com.qualevel.oficina;

import android.app.Activity;
import android.app.Fragment;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** fragmento sem tela: pede um arquivo ao aparelho e copia para a pasta da oficina.*/
public class ArquivoDaOficina extends Fragment {
    /**
     * Request code for the picker; onActivityResult ignores results with any other code.
     */
    private static final int PEDIDO = 23155;
    private static final String PASTA = "pasta";
    private static final String TIPO = "tipo";
    /**
     * sRetorno and sPasta hold the single pending request shared by abrir and the fragment
     * callbacks; a new abrir overwrites an earlier one that has not been answered.
     */
    private static Retorno sRetorno;
    private static String sPasta;
    /** teto do que entra (48 MB).*/
    private static final long MAXIMO = 48L * 1024 * 1024;

    /** avisa quem pediu: o caminho de dentro da oficina (ou vazio), e o erro (ou vazio).*/
    public interface Retorno {
        void aoTerminar(String pCaminho, String pErro);
    }

    /**
     * The empty tipo means that a recreated fragment saves its copy under the default "arquivo"
     * prefix.
     */
    public static void abrir(Activity pAtividade, final String pPasta, final Retorno pRetorno) {
        abrir(pAtividade, pPasta, "", pRetorno);
    }

    /**
     * Null strings become "", and anything the callback throws is swallowed so it cannot break the
     * copy thread or the UI Runnable.
     */
    private static void avisar(final Retorno pRetorno, final String pCaminho, final String pErro) {
        if (pRetorno != null) {
            try {
                pRetorno.aoTerminar(pCaminho == null ? "" : pCaminho, pErro == null ? "" : pErro);
            } catch (Throwable ignorado) {
            }
        }
    }

    /** copia o arquivo para a pasta de compartilhar e abre o seletor de envio do aparelho.*/
    public static void compartilhar(final Activity pAtividade, final String pCaminho, final String pTitulo, final Retorno pRetorno) {
        // The file work runs off the UI thread; only building and starting the chooser goes back
        // to it through runOnUiThread.
        new Thread(new Runnable() {
            public void run() {
                final File destino;
                try {
                    final File vindo = new File(pCaminho);
                    File pasta = ProvedorDaOficina.pasta(pAtividade);
                    if (!pasta.exists()) {
                        pasta.mkdirs();
                    }
                    // Every other file in the share folder is deleted, so the provider exposes
                    // only the file being shared now.
                    File[] velhos = pasta.listFiles();
                    if (velhos != null) {
                        for (File velho : velhos) {
                            if (!velho.getName().equals(vindo.getName())) {
                                velho.delete();
                            }
                        }
                    }
                    destino = new File(pasta, vindo.getName());
                    // If the source already is the file in the share folder, copying would open it
                    // for writing and truncate it before it is read, so the copy is skipped.
                    if (!destino.getCanonicalPath().equals(vindo.getCanonicalPath())) {
                        copiar(new FileInputStream(vindo), destino);
                    }
                } catch (Throwable problema) {
                    avisar(pRetorno, "", "nao abriu o compartilhamento: " + problema);
                    return;
                }
                pAtividade.runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            // The URI carries only the file name; ProvedorDaOficina maps it back
                            // to the same name inside the share folder.
                            Uri link = ProvedorDaOficina.uri(pAtividade, destino.getName());
                            Intent enviar = new Intent(Intent.ACTION_SEND);
                            enviar.setType("application/octet-stream");
                            enviar.putExtra(Intent.EXTRA_STREAM, link);
                            enviar.putExtra(Intent.EXTRA_SUBJECT, pTitulo);
                            enviar.putExtra(Intent.EXTRA_TITLE, destino.getName());
                            // The ClipData, together with FLAG_GRANT_READ_URI_PERMISSION on both
                            // intents, grants the receiving app read access to the content URI.
                            enviar.setClipData(ClipData.newRawUri(destino.getName(), link));
                            enviar.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            Intent quem = Intent.createChooser(enviar, pTitulo);
                            quem.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            pAtividade.startActivity(quem);
                            // Success reports the path of the copy in the share folder, not the
                            // original path.
                            avisar(pRetorno, destino.getPath(), "");
                        } catch (Throwable problema) {
                            avisar(pRetorno, "", "nao abriu o compartilhamento: " + problema);
                        }
                    }
                });
            }
        }).start();
    }

    public static void abrir(final Activity pAtividade, final String pPasta, final String pTipo, final Retorno pRetorno) {
        // The static fields are set before the fragment is added, because onCreate checks sRetorno
        // to decide whether to open the picker at all.
        sRetorno = pRetorno;
        sPasta = pPasta;
        pAtividade.runOnUiThread(new Runnable() {
            public void run() {
                try {
                    Fragment pedidoDeArquivo = new ArquivoDaOficina();
                    Bundle ajuntes = new Bundle();
                    ajuntes.putString(PASTA, pPasta);
                    ajuntes.putString(TIPO, pTipo == null ? "" : pTipo);
                    pedidoDeArquivo.setArguments(ajuntes);
                    pAtividade.getFragmentManager().beginTransaction().add(pedidoDeArquivo, "AtlasArquivoDaOficina").commitAllowingStateLoss();
                } catch (Throwable problema) {
                    // concluir clears sRetorno, so the callback hears about this failure only
                    // once.
                    concluir(null, "nao abriu o seletor: " + problema);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int pPedido, int pResultado, Intent pIntento) {
        if (pPedido != PEDIDO) {
            return;
        }
        final Uri arquivo = SeletorDeImagem.escolhido(pResultado, pIntento);
        Context c = getActivity();
        // The background copy keeps the application context instead of the fragment's activity.
        final Context aplicacao = c == null ? null : c.getApplicationContext();
        Bundle pedido = getArguments();
        // The fragment is removed on every path that reaches here, before the result is handled.
        sair();
        if (mRecriado || sRetorno == null) {
            // recriado ou sem quem pediu: só guarda uma cópia na pasta pedida
            if (arquivo != null && aplicacao != null && pedido != null) {
                guardar(aplicacao, arquivo, pedido.getString(PASTA), pedido.getString(TIPO));
            }
            return;
        }
        // No file or no context is reported as an empty path with an empty error, which is also
        // how a cancelled pick arrives.
        if (arquivo == null || aplicacao == null) {
            concluir(null, "");
            return;
        }
        // The copy keeps this request's folder and callback, so a request started meanwhile is not
        // answered with this file.
        final String pasta = sPasta;
        final Retorno quem = sRetorno;
        // Clearing it here means a later concluir cannot answer this request a second time.
        sRetorno = null;
        new Thread(new Runnable() {
            public void run() {
                try {
                    // Example: picking "My photo.jpg" gives importar_<millis>_My_photo.jpg inside
                    // the requested folder.
                    File destino = new File(pasta, "importar_" + System.currentTimeMillis() + "_" + nomeSeguro(nomeDe(aplicacao, arquivo)));
                    InputStream entrada = aplicacao.getContentResolver().openInputStream(arquivo);
                    if (entrada == null) {
                        throw new IOException("sem acesso ao arquivo");
                    }
                    copiar(entrada, destino);
                    avisar(quem, destino.getPath(), "");
                } catch (Throwable problema) {
                    // An IOException with a message, such as "arquivo grande demais", reports just
                    // that message; any other failure reports its toString.
                    avisar(quem, null, problema instanceof IOException && problema.getMessage() != null ? problema.getMessage() : problema.toString());
                }
            }
        }).start();
    }

    /** copia em segundo plano para a pasta, trocando a cópia anterior do mesmo tipo.*/
    private static void guardar(final Context pContexto, final Uri pArquivo, final String pPasta, final String pTipo) {
        // Without a folder nothing is saved, and nothing is reported, since this path has no
        // callback.
        if (pPasta == null || pPasta.length() == 0) {
            return;
        }
        new Thread(new Runnable() {
            public void run() {
                try {
                    File pastaDaOficina = new File(pPasta);
                    if (!pastaDaOficina.exists()) {
                        pastaDaOficina.mkdirs();
                    }
                    // One prefix per tipo; earlier copies of the same tipo are deleted once the new
                    // copy is in place, so only the newest one remains.
                    String prefixo = "guardado_" + nomeSeguro(pTipo == null || pTipo.length() <= 0 ? "arquivo" : pTipo) + "_";
                    // The listing is taken before the new copy exists, so the deletion loop below
                    // can never remove the new file.
                    File[] velhos = pastaDaOficina.listFiles();
                    String nome = prefixo + System.currentTimeMillis() + "_" + nomeSeguro(nomeDe(pContexto, pArquivo));
                    // The data is written under a parcial_ name and renamed only when complete, so
                    // a partial copy never carries the prefix that the cleanup matches.
                    File temporario = new File(pastaDaOficina, "parcial_" + nome);
                    InputStream entrada = pContexto.getContentResolver().openInputStream(pArquivo);
                    if (entrada != null) {
                        copiar(entrada, temporario);
                        // If the rename fails, the temporary file is dropped and the earlier
                        // copies are kept.
                        if (!temporario.renameTo(new File(pastaDaOficina, nome))) {
                            temporario.delete();
                        } else if (velhos != null) {
                            for (File velho : velhos) {
                                if (velho.getName().startsWith(prefixo)) {
                                    velho.delete();
                                }
                            }
                        }
                    }
                } catch (Throwable ignorado) {
                }
            }
        }).start();
    }

    private static void concluir(String pCaminho, String pErro) {
        // The callback is read and cleared before it is called, so each request is answered at
        // most once even if the callback starts a new request.
        Retorno r = sRetorno;
        sRetorno = null;
        avisar(r, pCaminho, pErro);
    }

    /**
     * Asks the content provider for the display name; a null or empty name, or any failure of the
     * query, yields "arquivo".
     */
    static String nomeDe(Context pContexto, Uri pArquivo) {
        String nome = null;
        Cursor cursor = null;
        try {
            cursor = pContexto.getContentResolver().query(pArquivo, new String[] {OpenableColumns.DISPLAY_NAME}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                nome = cursor.getString(0);
            }
        } catch (Throwable ignorado) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return nome == null || nome.length() == 0 ? "arquivo" : nome;
    }

    /**
     * Keeps letters, digits, '.', '-' and '_', replaces every other character with '_', and stops
     * at 80 characters. Example: "a b/c.txt" becomes "a_b_c.txt"; an empty input yields "arquivo".
     */
    static String nomeSeguro(String pNome) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < pNome.length() && b.length() < 80; i++) {
            char c = pNome.charAt(i);
            if (!Character.isLetterOrDigit(c) && c != '.' && c != '-' && c != '_') {
                c = '_';
            }
            b.append(c);
        }
        return b.length() == 0 ? "arquivo" : b.toString();
    }

    /**
     * Copies in 64 KB blocks while keeping a running total. On any IOException, including the size
     * limit, it deletes the partial destination and rethrows. The input stream is closed on every
     * path.
     */
    static void copiar(InputStream pEntrada, File pDestino) throws IOException {
        try {
            OutputStream saida = new FileOutputStream(pDestino);
            try {
                byte[] blocao = new byte[65536];
                int lido;
                long total = 0;
                while ((lido = pEntrada.read(blocao)) > 0) {
                    total += lido;
                    // The check runs before the write, so bytes past MAXIMO are never written; a
                    // file of 48 MB plus one byte fails on its last block.
                    if (total > MAXIMO) {
                        throw new IOException("arquivo grande demais");
                    }
                    saida.write(blocao, 0, lido);
                }
            } finally {
                saida.close();
            }
        } catch (IOException problema) {
            pDestino.delete();
            throw problema;
        } finally {
            pEntrada.close();
        }
    }

    /**
     * True when onCreate received saved state, meaning the system recreated the fragment while the
     * picker was open.
     */
    private boolean mRecriado;

    @Override
    public void onSaveInstanceState(Bundle pEstado) {
        super.onSaveInstanceState(pEstado);
        // Android hands a fragment that saved nothing a null state, so something is saved for
        // onCreate to tell a recreated fragment apart.
        pEstado.putBoolean("recriado", true);
    }

    @Override
    public void onCreate(Bundle pEstado) {
        super.onCreate(pEstado);
        // A recreated fragment does not open a second picker; it waits for the earlier one's
        // result and removes itself after 30 s if none comes.
        if (pEstado != null) {
            mRecriado = true;
            // recriado pelo sistema: o resultado ainda pode voltar; depois de 30 s o fragmento sai sozinho
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                public void run() {
                    sair();
                }
            }, 30000);
            return;
        }
        // No pending request, for example because it was already answered, so the fragment leaves
        // without showing a picker.
        if (sRetorno == null) {
            sair();
            return;
        }
        // CATEGORY_OPENABLE with any MIME type asks only for files that can be opened as a stream,
        // which is what openInputStream needs later.
        Intent pedido = new Intent(Intent.ACTION_GET_CONTENT);
        pedido.addCategory(Intent.CATEGORY_OPENABLE);
        pedido.setType("*/*");
        try {
            startActivityForResult(Intent.createChooser(pedido, "Escolher a customização"), PEDIDO);
        } catch (Throwable problema) {
            concluir(null, "sem app de arquivos: " + problema);
            sair();
        }
    }

    /**
     * Failures are ignored so that every path can call this, including a timer that fires after
     * the fragment is already gone.
     */
    private void sair() {
        try {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        } catch (Throwable ignorado) {
        }
    }
}

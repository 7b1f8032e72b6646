package com.qualevel.oficina;

import android.app.Activity;
import android.app.Fragment;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ext.SdkExtensions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Fragment sem tela que abre o seletor de fotos (do sistema, do Play ou o seletor de
 * arquivos), copia a imagem escolhida por pedaços, encolhe, corrige a rotação e devolve
 * o caminho salvo pelo Retorno.
 */
public class SeletorDeImagem extends Fragment {

  public interface Retorno { void aoTerminar(String caminho, String erro); }

  private static final int PEDIDO = 23153;
  private static final long MAXIMO = 150L * 1024L * 1024L; // teto de segurança

  private static final String SELETOR_DO_SISTEMA = "android.provider.action.PICK_IMAGES";
  private static final String SELETOR_DO_PLAY = "com.google.android.gms.provider.action.PICK_IMAGES";

  private static Retorno retorno;
  private static String destino;
  private static int maximo = 2048;

  // ===== API estática =====

  public static void abrir(final Activity a, final String destinoArquivo, final int lado, final Retorno ret) {
    // The state is static, so only one pick runs at a time. A second call replaces the pending
    // callback, destination and size.
    retorno = ret; destino = destinoArquivo; maximo = lado;
    a.runOnUiThread(new Runnable() {
      @Override public void run() {
        try {
          a.getFragmentManager().beginTransaction()
              .add(new SeletorDeImagem(), "AtlasSeletorDeImagem").commitAllowingStateLoss();
        } catch (Throwable t) {
          entregar(null, "nao abriu o seletor: " + t);
        }
      }
    });
  }

  static String getDestino() { return destino; }
  static int getMaximo() { return maximo; }

  static void entregar(String caminho, String erro) { fim(caminho, erro); }

  /**
   * Acha a Uri da foto que o cliente escolheu: primeiro em getData() e, se vier nula,
   * no primeiro item do ClipData.
   */
  public static Uri escolhido(int resultado, Intent dados) {
    if (resultado != Activity.RESULT_OK || dados == null) return null;

    Uri uri = dados.getData();
    if (uri == null) {
      ClipData recorte = dados.getClipData();
      if (recorte != null && recorte.getItemCount() > 0) {
        uri = recorte.getItemAt(0).getUri();
      }
    }
    return uri;
  }

  private static void fim(String caminho, String erro) {
    // The callback is cleared before it is called, so it fires at most once for each call to
    // abrir. A null path or error reaches it as an empty string.
    Retorno r = retorno; retorno = null;
    if (r != null) {
      try { r.aoTerminar(caminho == null ? "" : caminho, erro == null ? "" : erro); }
      catch (Throwable ignorado) { }
    }
  }

  /**
   * Copia o arquivo escolhido para um arquivo temporário por pedaços (não segura o
   * arquivo inteiro na memória), abre só com o tamanho pedido, encolhe, corrige a
   * rotação das fotos de celular e salva no destino com a extensão .png ou .jpg.
   */
  static String normalizar(Context ctx, Uri origem, String caminhoDestino, int ladoMaximo)
      throws IOException {
    File copia = new File(ctx.getCacheDir(), "atlas_importar.bin");
    try {
      InputStream is = ctx.getContentResolver().openInputStream(origem);
      if (is == null) throw new IOException("sem acesso a imagem");
      try {
        OutputStream os = new FileOutputStream(copia);
        try {
          byte[] buf = new byte[64 * 1024];
          int n; long total = 0;
          while ((n = is.read(buf)) > 0) {
            total += n;
            // The check comes before the write, so the copy never exceeds 150 MiB.
            if (total > MAXIMO) throw new IOException("arquivo grande demais");
            os.write(buf, 0, n);
          }
        } finally { os.close(); }
      } finally { is.close(); }

      // Lê só as dimensões para escolher a amostragem.
      BitmapFactory.Options limites = new BitmapFactory.Options();
      limites.inJustDecodeBounds = true;
      BitmapFactory.decodeFile(copia.getPath(), limites);
      if (limites.outWidth <= 0 || limites.outHeight <= 0) {
        throw new IOException("não é uma imagem (use PNG ou JPG)");
      }
      int amostra = 1;
      // ladoMaximo must be above zero. For example, with 5000 px and 2048, the sample becomes 2,
      // since 5000/4 = 1250 is below 2048. That decodes about 2500 px, and the matrix below
      // shrinks it the rest of the way.
      while (Math.max(limites.outWidth, limites.outHeight) / (amostra * 2) >= ladoMaximo) {
        amostra *= 2;
      }

      // Se faltar memória, tenta de novo com amostragem maior (até 3 vezes).
      int tentativas = 0;
      Bitmap lida;
      while (true) {
        BitmapFactory.Options opcoes = new BitmapFactory.Options();
        opcoes.inSampleSize = amostra;
        try {
          lida = BitmapFactory.decodeFile(copia.getPath(), opcoes);
          break;
        } catch (OutOfMemoryError e) {
          // After a failure, the decode is retried up to three more times, doubling the sample
          // each time. A fourth failure rethrows the error.
          if (tentativas >= 3) throw e;
          amostra *= 2;
          tentativas++;
        }
      }
      if (lida == null) throw new IOException("não consegui abrir a imagem (use PNG ou JPG)");

      Matrix matriz = new Matrix();
      // The image is never enlarged. Continuing the example, 2048/2500 gives a scale of 0.8192.
      float escala = Math.min(1.0f, (float) ladoMaximo / Math.max(lida.getWidth(), lida.getHeight()));
      if (escala < 1.0f) matriz.postScale(escala, escala);

      int orientacao = ExifInterface.ORIENTATION_NORMAL;
      try {
        orientacao = new ExifInterface(copia.getPath())
            .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
      } catch (Throwable ignorado) { }
      // These are the EXIF orientation values 2 to 8. A value of 1, any other value, or an
      // unreadable tag leaves the image unturned. Each mirror or rotation comes after the scale.
      switch (orientacao) {
        case ExifInterface.ORIENTATION_FLIP_HORIZONTAL: matriz.postScale(-1.0f, 1.0f); break;
        case ExifInterface.ORIENTATION_ROTATE_180: matriz.postRotate(180.0f); break;
        case ExifInterface.ORIENTATION_FLIP_VERTICAL: matriz.postScale(1.0f, -1.0f); break;
        case ExifInterface.ORIENTATION_TRANSPOSE: matriz.postRotate(90.0f); matriz.postScale(-1.0f, 1.0f); break;
        case ExifInterface.ORIENTATION_ROTATE_90: matriz.postRotate(90.0f); break;
        case ExifInterface.ORIENTATION_TRANSVERSE: matriz.postRotate(270.0f); matriz.postScale(-1.0f, 1.0f); break;
        case ExifInterface.ORIENTATION_ROTATE_270: matriz.postRotate(270.0f); break;
        default: break;
      }

      Bitmap bmp;
      try {
        // With an identity matrix the decoded bitmap itself is kept, so it must not be recycled.
        bmp = matriz.isIdentity() ? lida
            : Bitmap.createBitmap(lida, 0, 0, lida.getWidth(), lida.getHeight(), matriz, true);
      } catch (OutOfMemoryError e) {
        lida.recycle();
        throw e;
      }
      // The original is recycled only when a new bitmap was made. Otherwise this would free the
      // one being saved.
      if (bmp != lida) lida.recycle();

      String caminhoFinal;
      try {
        // Images with alpha are saved as lossless PNG, and all others as JPEG at quality 92. The
        // extension is appended to the destination, so callers pass a path without one.
        boolean temTransparencia = bmp.hasAlpha();
        caminhoFinal = caminhoDestino + (temTransparencia ? ".png" : ".jpg");
        OutputStream out = new FileOutputStream(caminhoFinal);
        try {
          bmp.compress(temTransparencia ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG,
              temTransparencia ? 100 : 92, out);
        } finally { out.close(); }
      } finally { bmp.recycle(); }
      return caminhoFinal;
    } finally {
      // The temporary copy is deleted on every exit, including errors.
      try { copia.delete(); } catch (Throwable ignorado) { }
    }
  }

  // ===== Descoberta do app que abre o seletor de imagem =====

  /**
   * Monta o pedido certo para o aparelho: o seletor do sistema quando existe, senão o
   * seletor do Play (se instalado como app de sistema) e, por último, o seletor de arquivos.
   */
  static Intent pedidoDeImagem(Context ctx) {

    if (temSeletorDoSistema()) {
      Intent pedido = new Intent(SELETOR_DO_SISTEMA);
      pedido.setType("image/*");
      return pedido;
    }

    // Sem seletor do sistema: procura a activity do seletor do Play e a chama pelo nome.
    if (ctx != null) {
      try {
        // MATCH_SYSTEM_ONLY limits this to system apps. The resolved class is then called by its
        // explicit name.
        ResolveInfo alvo = ctx.getPackageManager().resolveActivity(new Intent(SELETOR_DO_PLAY),
            PackageManager.MATCH_DEFAULT_ONLY | PackageManager.MATCH_SYSTEM_ONLY);
        if (alvo != null && alvo.activityInfo != null) {
          Intent pedido = new Intent(SELETOR_DO_PLAY);
          ActivityInfo atividade = alvo.activityInfo;
          pedido.setClassName(atividade.applicationInfo.packageName, atividade.name);
          pedido.setType("image/*");
          return pedido;
        }
      } catch (Throwable ignorado) { }
    }

    // Última tentativa: o seletor de arquivos.
    return pedidoDeArquivo();
  }

  /** Seletor de arquivos genérico — último recurso. */
  static Intent pedidoDeArquivo() {
    Intent i = new Intent(Intent.ACTION_GET_CONTENT);
    i.addCategory(Intent.CATEGORY_OPENABLE);
    i.setType("image/*");
    return i;
  }

  private void sair() {
    try {
      getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    } catch (Throwable ignorado) { }
  }

  /** Seletor do sistema: Android 13 (SDK 33) ou mais novo, ou SDK 30+ com a extensão 2. */
  static boolean temSeletorDoSistema() {
    int versao = Build.VERSION.SDK_INT;
    if (versao >= Build.VERSION_CODES.TIRAMISU) return true;
    if (versao >= Build.VERSION_CODES.R) {
      try {
        // The extension check is only tried from SDK 30, and any error counts as no system picker.
        if (SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2) return true;
      } catch (Throwable ignorado) { }
    }
    return false;
  }

  // ===== Ligação com o app para escolher o arquivo =====

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent dados) {
    if (requestCode != PEDIDO) return;
    final Uri uri = escolhido(resultCode, dados);
    // Pega uma referência de aplicação para a thread não depender da tela no ar.
    final Context ctx = getActivity() != null ? getActivity().getApplicationContext() : null;
    // The fragment is removed before the copy starts. The thread only uses the application
    // context.
    sair();

    if (uri == null || ctx == null) {
      // A cancel or missing context reports an empty path and an empty error.
      fim(null, "");
      return;
    }

    new Thread(new Runnable() {
      @Override public void run() {
        String caminho = null;
        String erro = "";
        try {
          caminho = normalizar(ctx, uri, getDestino(), getMaximo());
        } catch (OutOfMemoryError e) {
          erro = "a imagem é grande demais para a memória do aparelho";
        } catch (IOException e) {
          erro = e.getMessage() != null ? e.getMessage() : e.toString();
        } catch (Throwable t) {
          erro = t.toString();
        }
        entregar(caminho, erro);
      }
    }).start();
  }

  @Override
  public void onSaveInstanceState(Bundle estado) {
    super.onSaveInstanceState(estado);
    // Android hands a fragment that saved nothing a null state, so something is saved for
    // onCreate to tell a restored fragment apart.
    estado.putBoolean("recriado", true);
  }

  @Override
  public void onCreate(Bundle salvo) {
    super.onCreate(salvo);
    // A fragment with no pending callback removes itself. A restored one stays, without reopening
    // the picker, to receive the pick result.
    if (retorno == null) {
      sair();
      return;
    }
    if (salvo != null) return;

    // Monta o pedido certo para o aparelho e abre. Se nenhum app responder, cai no
    // seletor de arquivos para o cliente não ficar sem saída.
    Intent pedido = pedidoDeImagem(getActivity());
    try {
      startActivityForResult(pedido, PEDIDO);
    } catch (Throwable naoAbriu) {
      // Se nem o seletor de arquivos abrir, avisa o erro e sai limpo.
      try {
        // If the chosen picker fails to open, the generic file picker is tried once.
        startActivityForResult(pedidoDeArquivo(), PEDIDO);
      } catch (Throwable semSaida) {
        fim(null, "sem app de galeria: " + semSaida);
        sair();
      }
    }
  }
}

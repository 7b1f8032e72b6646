package com.qualevel.oficina;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileNotFoundException;

/** entrega, só para leitura, os arquivos da pasta de compartilhar.*/
public class ProvedorDaOficina extends ContentProvider {
    /** pasta no cache de onde saem os arquivos compartilhados.*/
    static File pasta(Context pContexto) {
        return new File(pContexto.getCacheDir(), "compartilhar");
    }

    static String autoridade(Context pContexto) {
        // URIs built with this authority reach this provider only if it is the authority the
        // provider is registered under.
        return pContexto.getPackageName() + ".atlasoficina";
    }

    static Uri uri(Context pContexto, String pNome) {
        Uri.Builder b = new Uri.Builder();
        b.scheme(ContentResolver.SCHEME_CONTENT);
        b.authority(autoridade(pContexto));
        // The name goes in as one encoded segment, and getLastPathSegment decodes it; "a b.txt"
        // comes back as "a b.txt".
        b.appendPath(pNome);
        return b.build();
    }

    /** aceita só um nome simples de arquivo dentro da pasta, nunca outro caminho.*/
    private File arquivo(Uri pUri) {
        Context c = getContext();
        String nome = pUri == null ? null : pUri.getLastPathSegment();
        // Separators and ".." are rejected so the file always sits directly in the folder; "sub/x"
        // gives null, and "." passes here but fails the isFile check.
        if (c == null || nome == null || nome.length() == 0 || nome.contains("/") || nome.contains("\\") || nome.equals("..")) {
            return null;
        }
        File destino = new File(pasta(c), nome);
        // A missing file or a directory gives null, which openFile turns into
        // FileNotFoundException and query into a null cursor.
        return destino.isFile() ? destino : null;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri pUri, String pModo) throws FileNotFoundException {
        // A null mode is treated as reading; "w", "rw" and every other mode are refused.
        if (pModo != null && !pModo.equals("r")) {
            throw new FileNotFoundException("so leitura");
        }
        File destino = arquivo(pUri);
        if (destino == null) {
            throw new FileNotFoundException("nao existe");
        }
        return ParcelFileDescriptor.open(destino, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Cursor query(Uri pUri, String[] pColunas, String pFiltro, String[] pFiltros, String pOrdem) {
        File destino = arquivo(pUri);
        if (destino == null) {
            return null;
        }
        // A null projection gets both the name and size columns.
        if (pColunas == null) {
            pColunas = new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
        }
        String[] colunas = new String[pColunas.length];
        Object[] valores = new Object[pColunas.length];
        // Unknown columns are skipped and n counts the kept ones, so asking for {DISPLAY_NAME,
        // "_data"} gives a one-column, one-row cursor.
        int n = 0;
        for (String coluna : pColunas) {
            if (OpenableColumns.DISPLAY_NAME.equals(coluna)) {
                colunas[n] = coluna;
                valores[n++] = destino.getName();
            } else if (OpenableColumns.SIZE.equals(coluna)) {
                colunas[n] = coluna;
                valores[n++] = destino.length();
            }
        }
        String[] usadas = new String[n];
        Object[] linha = new Object[n];
        System.arraycopy(colunas, 0, usadas, 0, n);
        System.arraycopy(valores, 0, linha, 0, n);
        MatrixCursor cursor = new MatrixCursor(usadas, 1);
        cursor.addRow(linha);
        return cursor;
    }

    @Override
    public String getType(Uri pUri) {
        // Every file is reported as generic binary, the same type compartilhar puts on its send
        // intent.
        return "application/octet-stream";
    }

    @Override
    public Uri insert(Uri pUri, ContentValues pValores) {
        return null;
    }

    @Override
    public int delete(Uri pUri, String pFiltro, String[] pFiltros) {
        return 0;
    }

    @Override
    public int update(Uri pUri, ContentValues pValores, String pFiltro, String[] pFiltros) {
        return 0;
    }
}

/*
 * Extracts and decrypts an AES-GCM payload hidden in an HTML page after a fixed script tag.
 * decrypt finds the tag bytes and reads the tag up to '>'. It takes the IV from data-i and the
 * byte count from data-l, then decrypts that many bytes right after '>' with the key from
 * EncryptionKey. Each failure is reported as an IOException. Two helpers read quoted attributes
 * and resolve segment URLs.
 */
package com.danikula.videocache.secure;

import android.util.Base64;

import com.cymetia.app.EncryptionKey;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class Decryptor {

    /**
     * Returns the first attr="value" match, which may be empty, or null. The name is quoted so
     * regex characters in it match literally. Given data-l="1024", the result is "1024".
     */
    public static String attribute(String tag, final String attr) {
        final Pattern p = Pattern.compile(Pattern.quote(attr) + "=\"([^\"]*)\"");
        final Matcher m = p.matcher(tag);
        return m.find() ? m.group(1) : null;
    }

    public static byte[] decrypt(final byte[] html) throws IOException {
        // Locate the opening tag of the hidden block
        int marker = -1;
        if (BLOCK_TAG.length != 0) {
            search:
            for (int pos = 0; pos <= html.length - BLOCK_TAG.length; pos++) {
                for (int k = 0; k < BLOCK_TAG.length; k++) {
                    if (html[pos + k] != BLOCK_TAG[k]) continue search;
                }
                marker = pos;
                break;
            }
        }
        if (marker < 0) {
            throw new IOException("Bloco de dados nao encontrado (marcador sr-tpl ausente)");
        }

        // The header runs from the marker to the first '>' after it, inclusive.
        int fim = marker;
        while (fim < html.length && html[fim] != '>') fim++;
        if (fim >= html.length) {
            throw new IOException("Header do bloco oculto incompleto");
        }
        final String header = new String(html, marker, fim - marker + 1, StandardCharsets.US_ASCII);

        final String ivB64 = attribute(header, "data-i");
        final String lenStr = attribute(header, "data-l");
        if (ivB64 == null) throw new IOException("data-i (IV) ausente no bloco oculto");
        if (lenStr == null) throw new IOException("data-l (tamanho) ausente no bloco oculto");

        final int length;
        try {
            length = Integer.parseInt(lenStr.trim());
        } catch (NumberFormatException e) {
            throw new IOException("data-l invalido: " + lenStr);
        }
        if (length <= 0) throw new IOException("data-l invalido: " + length);

        final int inicio = fim + 1;
        // The long cast stops the sum from overflowing int. A payload that ends exactly at the
        // last byte of the page is accepted.
        if ((long) inicio + length > html.length) {
            throw new IOException("Payload truncado (pagina incompleta no download)");
        }

        // The IV is URL-safe Base64 without padding or line breaks.
        final byte[] iv = Base64.decode(ivB64, Base64.NO_PADDING | Base64.URL_SAFE | Base64.NO_WRAP);

        try {
            final Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            final byte[] raw = EncryptionKey.get();
            SecretKeySpec key = new SecretKeySpec(raw, "AES");

            // Limpa da memoria o array bruto (a chave ficou temporariamente visivel aqui)
            // IMPORTANTE: faz isso DEPOIS do SecretKeySpec, que copia o conteudo.
            Arrays.fill(raw, (byte) 0);

            // With a 128-bit tag, the last 16 of the length bytes are the authentication tag. A
            // length of 1040 therefore yields 1024 plaintext bytes, and a length under 16 fails in
            // doFinal.
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, iv));
            // Only the declared bytes are read; anything after them in the page is ignored.
            return cipher.doFinal(html, inicio, length);
        } catch (Exception e) {
            throw new IOException("Falha ao descriptografar (chave incorreta ou conteudo adulterado)", e);
        }
    }

    /**
     * The tag has no closing '>', so more attributes such as data-i and data-l can follow the id.
     */
    public static final byte[] BLOCK_TAG =
            "<script type=\"text/template\" id=\"sr-tpl\"".getBytes(StandardCharsets.US_ASCII);

    public static String resolveUrl(final String baseUrl, final String maybeRelative) throws IOException {
        try {
            return new URL(new URL(baseUrl), maybeRelative).toString();
        } catch (Exception e) {
            throw new IOException("Nao foi possivel resolver a URL do segmento: " + maybeRelative, e);
        }
    }
}

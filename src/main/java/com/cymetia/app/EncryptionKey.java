package com.cymetia.app;

import android.util.Base64;

// Key of the encrypted ("enc") segments: AES-256, given base64url in the system property cymetia.enc_key
public final class EncryptionKey {
    // a fresh copy each call: the caller wipes it after use
    public static byte[] get() {
        // Expects the URL-safe alphabet, with no padding and no line breaks.
        return Base64.decode(System.getProperty("cymetia.enc_key", ""), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}

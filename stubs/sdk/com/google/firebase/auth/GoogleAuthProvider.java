// Stand-in for Firebase Auth's Google provider (firebase-auth is not served here).
package com.google.firebase.auth;

public class GoogleAuthProvider {
    /**
     * The access token is dropped here; Firebase keeps it.
     */
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken);
    }
}

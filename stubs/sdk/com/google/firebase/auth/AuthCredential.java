// Stand-in for Firebase Auth's credential (firebase-auth is not served here): the Google ID token.
package com.google.firebase.auth;

public class AuthCredential {
    public final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }
}

// Stand-in for Firebase Auth's sign-in result (firebase-auth is not served here).
package com.google.firebase.auth;

public class AuthResult {
    public final FirebaseUser user;

    AuthResult(FirebaseUser user) {
        this.user = user;
    }
}

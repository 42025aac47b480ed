// Stand-in for Firebase Auth (firebase-auth is not served here): signing in with a Google credential
// hands back the account that Google's sign-in stand-in (src/test GoogleSignInStandIn) set in FirebaseAuth.account.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    public static volatile FirebaseUser account;
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /**
     * The returned task is already finished, while Firebase signs in over the network.
     */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (account == null || credential.idToken == null) {
            return Tasks.forException(new IllegalStateException("No account chosen for sign-in"));
        }
        currentUser = account;
        return Tasks.forResult(new AuthResult(currentUser));
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }
}

package com.cymetia.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.HashSet;

/**
 * Stand-in for Google's sign-in screen (play-services-auth's SignInHubActivity needs Google Play services,
 * which cannot run here). It answers the app's sign-in request as that screen does: with the Google account
 * that the start runner's `google` command or a test chose (its id and an ID token, built by the library's own
 * GoogleSignInAccount factory), and Firebase Auth's stand-in then signs in as that account. With none chosen it
 * answers as a user who backs out: cancelled.
 */
final class GoogleSignInStandIn {
    /**
     * Static helper only; it is never instantiated.
     */
    private GoogleSignInStandIn() {
    }

    static void answer(Activity activity, Intent request, String accountId) {
        Intent result = new Intent();
        if (accountId == null) {
            // With no account chosen the reply carries only a cancelled status, as when a user
            // backs out of the screen.
            result.putExtra("googleSignInStatus", new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED));
        } else {
            result.putExtra("googleSignInAccount", GoogleSignInAccount.zaa(accountId, "id-token-" + accountId,
                    null, null, null, null, null, Long.MAX_VALUE, accountId, new HashSet<>()));
            // Set before the result is delivered, so the Firebase sign-in that the result sets off
            // finds this account already chosen.
            FirebaseAuth.account = new FirebaseUser(accountId, null, null, null);
        }
        // The result code follows the account: cancelled with none, OK with one. It must agree
        // with the extras put above.
        shadowOf(activity).receiveResult(request, accountId == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, result);
    }
}

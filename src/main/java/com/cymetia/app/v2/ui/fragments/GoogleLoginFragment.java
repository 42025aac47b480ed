/*
 * Hosts the Google account login screen and decides what fills its button container: a
 * LoginFragment when configuration turns Google login off, or a UserDetailsFragment once a user is
 * present. setupViews builds the sign-in client and wires the button. onActivityResult turns the
 * sign-in result Intent into a Task, takes the account's ID token and signs in to FirebaseAuth
 * with it, handing completion to an AfterAdCallback. onUserLoaded then either shows a blocking VIP
 * restart dialog or swaps in the user details screen.
 */
package com.cymetia.app.v2.ui.fragments;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymetia.R;
import com.cymetia.app.databinding.FragmentGoogleAuthBinding;
import com.cymetia.app.v2.data.models.UserModel;
import com.cymetia.app.v2.ui.activities.ActionClickListener;
import com.cymetia.app.v2.ui.dialogs.ProgressDialog;
import com.cymetia.app.v2.ui.dialogs.RestartVipDialogFragment;
import com.cymetia.app.v2.ui.utils.AuthUserUtils;
import com.cymetia.app.v2.ui.utils.ConfigUtils;
import com.cymetia.app.v2.ui.viewmodels.HistoricPointsViewModel;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.GoogleAuthProvider;
import com.shobhitpuri.custombuttons.GoogleSignInButton;
import com.cymetia.app.AfterAdCallback;

public class GoogleLoginFragment extends HiltInjectedFragment {

    public HistoricPointsViewModel loginViewModel;

    public ConfigUtils configUtils;

    public AuthUserUtils authUtils;

    public ProgressDialog progressDialog;

    public GoogleSignInClient googleSignInClient;

    public GoogleLoginFragment() {
        super(3);
    }

    @Override
    public final void setupViews() {
        // Configura as opções do Google Sign-In
        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
        // The ID token is requested for the web client ID because onActivityResult passes that
        // token to GoogleAuthProvider to build the Firebase credential; without it getIdToken
        // would have nothing to give.
        builder.requestIdToken(getString(R.string.default_web_client_id));
        builder.requestEmail();
        builder.requestProfile();
        builder.requestId();
        GoogleSignInOptions gso = builder.build();
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso);

        // When Google login is disabled, the Google block is hidden and the container shows the
        // plain login form instead.
        if (!configUtils.getConfig().isGoogleLoginEnable()) {
            ((FragmentGoogleAuthBinding) binding).googleLogin.setVisibility(View.GONE);

            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(((FragmentGoogleAuthBinding) binding).buttonContainer.getId(), new LoginFragment());
            transaction.commit();
        }

        // Verifica se o utilizador já está logado
        if (authUtils.isLogged()) {
            // Passing null always takes the non-VIP branch of onUserLoaded, so no restart dialog
            // is shown here.
            onUserLoaded(null);
        }

        // Configura o botão de login
        ((FragmentGoogleAuthBinding) binding).btnGoogleLogin.setOnClickListener(new FragmentClickListener(this, 17));
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(R.layout.fragment_google_auth, group, false);
        // missingId starts at the first required view and is moved to the second only after the
        // first is found, so the exception names the first view that is absent.
        int missingId = R.id.btn_google_login;
        GoogleSignInButton button = ViewBindings.findChildViewById(view, R.id.btn_google_login);
        if (button != null) {
            FrameLayout root = (FrameLayout) view;
            LinearLayout googleLogin = ViewBindings.findChildViewById(view, R.id.google_login);
            if (googleLogin != null) {
                // The root FrameLayout is passed in two argument positions, so one binding field
                // refers to the root layout itself.
                return new FragmentGoogleAuthBinding(root, button, root, googleLogin);
            }
            missingId = R.id.google_login;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // A missing required view fails inflation immediately rather than leaving a null field for
        // later casts of binding to hit.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results with request code 9001 are processed here; any other code is only forwarded
        // to super.
        if (requestCode == 9001) {
            // Obtém o resultado do Google Sign-In a partir do Intent
            GoogleSignInResult result;
            // A null Intent, for example when the flow returns no data, is treated as an internal
            // error so the code below still has a non-null status.
            if (data == null) {
                result = new GoogleSignInResult(null, Status.RESULT_INTERNAL_ERROR);
            } else {
                Status status = (Status) data.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount account = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
                if (account == null) {
                    // Without an account, the status from the extra is kept if present, otherwise
                    // an internal error is substituted; an account present always counts as
                    // success.
                    result = new GoogleSignInResult(null, status == null ? Status.RESULT_INTERNAL_ERROR : status);
                } else {
                    result = new GoogleSignInResult(account, Status.RESULT_SUCCESS);
                }
            }
            Status resultStatus = result.getStatus();
            GoogleSignInAccount signedInAccount;
            Task<GoogleSignInAccount> task;
            // Success needs both a successful status and a non-null account; otherwise the status
            // is wrapped in an exception Task so the failure surfaces as an ApiException.
            if (resultStatus.isSuccess() && (signedInAccount = result.getSignInAccount()) != null) {
                task = Tasks.forResult(signedInAccount);
            } else {
                task = Tasks.forException(ApiExceptionUtil.fromStatus(resultStatus));
            }
            try {
                // getResult(ApiException.class) rethrows the exception stored by
                // Tasks.forException, which sends every failed sign-in to the catch block.
                String token = task.getResult(ApiException.class).getIdToken();

                // Autentica com o Firebase usando a credencial do Google
                AuthCredential credential = GoogleAuthProvider.getCredential(token, null);
                // The second credential argument is the access token and is null, so Firebase
                // signs in with the ID token alone; the listener is tied to the activity's
                // lifecycle.
                FirebaseAuth.getInstance().signInWithCredential(credential)
                        .addOnCompleteListener(requireActivity(),
                                new AfterAdCallback(23, this, token));
            } catch (ApiException e) {
                // On failure the progress dialog is dismissed and the exception message is shown
                // to the user.
                progressDialog.dismiss();
                showMessage("Google Error: " + e.getMessage());
            }
        }
    }

    public final void onUserLoaded(UserModel userModel) {
        // A null model counts as non-VIP and goes to the else branch.
        if (userModel != null && userModel.isVip()) {
            RestartVipDialogFragment restartVipDialog = new RestartVipDialogFragment();
            restartVipDialog.onActionClickListener = new ActionClickListener(9, this, restartVipDialog);
            // The restart dialog cannot be cancelled, so the user has to go through its action
            // listener to leave it.
            restartVipDialog.setCancelable(false);
            restartVipDialog.show(getParentFragmentManager(), "RestartVipDialogFragment");
        } else {
            ((FragmentGoogleAuthBinding) binding).googleLogin.setVisibility(View.GONE);

            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(((FragmentGoogleAuthBinding) binding).buttonContainer.getId(), new UserDetailsFragment());
            transaction.commit();
        }
    }
}

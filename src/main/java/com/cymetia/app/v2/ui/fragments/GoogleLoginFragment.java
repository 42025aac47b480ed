package com.cymetia.app.v2.ui.fragments;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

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
import com.google.android.gms.auth.api.signin.internal.zbm;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthCredential;
import com.shobhitpuri.custombuttons.GoogleSignInButton;

public class GoogleLoginFragment extends InjectedFragment {

    public HistoricPointsViewModel viewModel;

    public ConfigUtils configUtils;

    public AuthUserUtils authUserUtils;

    public ProgressDialog progressDialog;

    public GoogleSignInClient googleSignInClient;

    public GoogleLoginFragment() {
        super(3);
    }

    @Override
    public final void initViews() {
        // Configura as opções do Google Sign-In
        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.k);
        builder.b(getString(R.string.default_web_client_id));
        builder.a.add(GoogleSignInOptions.m);
        builder.a.add(GoogleSignInOptions.l);
        builder.a.add(GoogleSignInOptions.n);
        GoogleSignInOptions gso = builder.a();
        googleSignInClient = GoogleSignIn.a(requireActivity(), gso);

        if (!configUtils.getConfig().isGoogleLoginEnable()) {
            ((FragmentGoogleAuthBinding) binding).googleLogin.setVisibility(View.GONE);

            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(((FragmentGoogleAuthBinding) binding).buttonContainer.getId(), new LoginFragment());
            transaction.commit();
        }

        // Verifica se o utilizador já está logado
        if (authUserUtils.isLogged()) {
            showUserDetails(null);
        }

        // Configura o botão de login
        ((FragmentGoogleAuthBinding) binding).btnGoogleLogin.setOnClickListener(new androidx.media3.ui.g(this, 17));
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(R.layout.fragment_google_auth, group, false);
        int missingId = R.id.btn_google_login;
        GoogleSignInButton button = (GoogleSignInButton) okhttp3.internal.platform.l.s(R.id.btn_google_login, view);
        if (button != null) {
            FrameLayout root = (FrameLayout) view;
            LinearLayout googleLogin = (LinearLayout) okhttp3.internal.platform.l.s(R.id.google_login, view);
            if (googleLogin != null) {
                return new FragmentGoogleAuthBinding(root, button, root, googleLogin);
            }
            missingId = R.id.google_login;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 9001) {
            Logger logger = zbm.a;
            // Obtém o resultado do Google Sign-In a partir do Intent
            GoogleSignInResult result;
            if (data == null) {
                result = new GoogleSignInResult(null, Status.g);
            } else {
                Status status = (Status) data.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount account = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
                if (account == null) {
                    result = new GoogleSignInResult(null, status == null ? Status.g : status);
                } else {
                    result = new GoogleSignInResult(account, Status.e);
                }
            }
            Status resultStatus = result.a;
            GoogleSignInAccount signedInAccount;
            Task<GoogleSignInAccount> task;
            if (resultStatus.M() && (signedInAccount = result.b) != null) {
                task = Tasks.forResult(signedInAccount);
            } else {
                task = Tasks.forException(ApiExceptionUtil.a(resultStatus));
            }
            try {
                String token = task.getResult(ApiException.class).c;

                // Autentica com o Firebase usando a credencial do Google
                GoogleAuthCredential credential = new GoogleAuthCredential(token, null);
                FirebaseAuth.getInstance().a(credential)
                        .addOnCompleteListener(requireActivity(),
                                new androidx.media3.exoplayer.analytics.c(23, this, token));
            } catch (ApiException e) {
                showMessage("Google Error: " + e.getMessage());
            }
        }
    }

    public final void showUserDetails(UserModel userModel) {
        if (userModel != null && userModel.isVip()) {
            RestartVipDialogFragment restartVipDialog = new RestartVipDialogFragment();
            restartVipDialog.listener = new ActionClickListener(9, this, restartVipDialog);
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

/*
 * Dispatches the clicks of the user details screen by mode. Mode 0 reloads user details from the
 * API. Modes 1 and 2 show an ad that leads to the historic points list or the ranking. Any other
 * mode signs the user out of Google.
 */
package com.cymetia.app.v2.ui.fragments;

import android.view.View;

import com.cymetia.R;
import com.cymetia.app.v2.data.repositories.ApiRepository;
import com.cymetia.app.v2.data.responses.UserDetailsResponse;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class UserDetailsClickListener implements View.OnClickListener {

    public final int mode;
    public final UserDetailsFragment fragment;

    public UserDetailsClickListener(UserDetailsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // The loading state is shown and any not-found state cleared before the request,
                // so a retry does not leave the old message visible.
                fragment.viewManager.showLoading();
                fragment.viewManager.hideNotFound();
                // The result is observed with the view lifecycle owner, so updates stop when the
                // fragment's view is destroyed.
                ApiRepository.fetch(fragment.userViewModel.repository.api.getUserDetails(), UserDetailsResponse.class)
                        .observe(this.fragment.getViewLifecycleOwner(), new UserDetailsObserver(fragment, 0));
                return;
            case 1:
                // ListLauncherCallback with mode 3 falls into its default branch, which opens
                // historic points; mode 0 opens the ranking.
                fragment.showAd(fragment.adsSettings, new ListLauncherCallback(fragment, 3));
                return;
            case 2:
                fragment.showAd(fragment.adsSettings, new ListLauncherCallback(fragment, 0));
                return;
            default:
                fragment.loadingDialogHelper.show();
                // These options match the ones GoogleLoginFragment uses, so the client signs out
                // of the same Google sign-in configuration.
                GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
                builder.requestIdToken(fragment.getString(R.string.default_web_client_id));
                builder.requestEmail();
                builder.requestProfile();
                builder.requestId();
                GoogleSignInOptions gso = builder.build();
                GoogleSignInClient client = GoogleSignIn.getClient(fragment.requireActivity(), gso);
                // The loading dialog is shown before the asynchronous sign-out; the completion
                // callback receives both the fragment and the client.
                client.signOut()
                        .addOnCompleteListener(new FragmentActionCallback(2, fragment, client));
                return;
        }
    }
}

/*
 * Handles clicks on the login screen's two buttons. LoginFragment.setupViews attaches one instance
 * with actionId 0 to the login button and one with 1 to the create-account text. Action 0 sends
 * the typed credentials through the API and passes the reply to a ResponseDispatcher. Any other
 * value swaps the registration form into the screen. All the state it uses lives on the fragment,
 * so the binding and the injected members must be set before a click arrives.
 */
package com.cymetia.app.v2.ui.fragments;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.cymetia.app.ResponseDispatcher;
import com.cymetia.app.databinding.FragmentLoginBinding;
import com.cymetia.app.v2.data.repositories.ApiRepository;
import com.cymetia.app.v2.data.requests.OldLoginRequest;
import com.cymetia.app.v2.data.responses.UserResponse;

public final class LoginButtonListener implements View.OnClickListener {
    // 0: faz login com os dados digitados; outros: abre o formulario de cadastro.
    public final int actionId;
    public final LoginFragment fragment;

    public LoginButtonListener(LoginFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0: {
                fragment.loadingDialog.show();
                // The dialog is shown before the request starts, and nothing in this method hides
                // it again. The observer is tied to the fragment's view lifecycle owner rather
                // than the fragment itself.
                ApiRepository.fetch(fragment.loginViewModel.repository.api.login(
                        new OldLoginRequest(
                                ((FragmentLoginBinding) fragment.binding).username.getText().toString(),
                                ((FragmentLoginBinding) fragment.binding).password.getText().toString()
                        )
                ), UserResponse.class).observe(fragment.getViewLifecycleOwner(), new ResponseDispatcher(fragment, 13));
                break;
            }
            default: {
                ((FragmentLoginBinding) fragment.binding).googleLogin.setVisibility(View.GONE);
                FragmentTransaction transaction = fragment.getChildFragmentManager().beginTransaction();
                // The frame field is the same FrameLayout as the binding root (see
                // inflateBinding), so the register fragment is placed into the login screen's root
                // layout through the child fragment manager.
                transaction.replace(((FragmentLoginBinding) fragment.binding).frame.getId(), new RegisterFragment());
                transaction.commit();
                break;
            }
        }
    }
}

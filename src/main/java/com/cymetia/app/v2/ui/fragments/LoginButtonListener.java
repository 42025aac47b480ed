package com.cymetia.app.v2.ui.fragments;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.cymetia.app.ResponseDispatcher;
import com.cymetia.app.databinding.PasswordFormBinding;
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
                LoginFragment loginFragment = fragment;
                loginFragment.loadingDialog.show();
                ApiRepository.fetch(loginFragment.loginViewModel.repository.api.login(
                        new OldLoginRequest(
                                ((PasswordFormBinding) loginFragment.binding).inputField.getText().toString(),
                                ((PasswordFormBinding) loginFragment.binding).passwordField.getText().toString()
                        )
                ), UserResponse.class).observe(loginFragment.getViewLifecycleOwner(), new ResponseDispatcher(loginFragment, 13));
                break;
            }
            default: {
                LoginFragment loginFragment = fragment;
                ((PasswordFormBinding) loginFragment.binding).scrollView.setVisibility(View.GONE);
                FragmentTransaction transaction = loginFragment.getChildFragmentManager().beginTransaction();
                transaction.replace(((PasswordFormBinding) loginFragment.binding).frame.getId(), new RegisterFragment());
                transaction.commit();
                break;
            }
        }
    }
}

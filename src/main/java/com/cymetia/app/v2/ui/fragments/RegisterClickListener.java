package com.cymetia.app.v2.ui.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.cymetia.app.ResponseDispatcher;
import com.cymetia.app.databinding.PasswordEmailFormBinding;
import com.cymetia.app.v2.data.repositories.ApiRepository;
import com.cymetia.app.v2.data.requests.OldRegisterRequest;
import com.cymetia.app.v2.data.responses.UserResponse;
import com.cymetia.app.v2.ui.viewmodels.HistoricPointsViewModel;

public final class RegisterClickListener implements View.OnClickListener {
    public final int action;
    public final RegisterFragment fragment;

    public RegisterClickListener(RegisterFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                {
                    RegisterFragment owner = fragment;
                    owner.loadingDialog.show();
                    HistoricPointsViewModel viewModel = owner.registerViewModel;
                    OldRegisterRequest request = new OldRegisterRequest(((PasswordEmailFormBinding) owner.binding).email
                            .getText().toString(),
                            ((PasswordEmailFormBinding) owner.binding).confirm.getText().toString(),
                            ((PasswordEmailFormBinding) owner.binding).password.getText().toString());
                    ApiRepository.fetch(viewModel.repository.api.register(request), UserResponse.class)
                            .observe(owner.getViewLifecycleOwner(), new ResponseDispatcher(owner, 15));
                    return;
                }
            default:
                {
                    RegisterFragment owner = fragment;
                    ((PasswordEmailFormBinding) owner.binding).scrollView.setVisibility(View.GONE);
                    FragmentTransaction transaction = owner.getChildFragmentManager().beginTransaction();
                    int frameId = ((PasswordEmailFormBinding) owner.binding).frame.getId();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("FROM_REGISTER", true);
                    Fragment loginFragment = new LoginFragment();
                    loginFragment.setArguments(bundle);
                    transaction.replace(frameId, loginFragment);
                    transaction.commit();
                    return;
                }
        }
    }
}

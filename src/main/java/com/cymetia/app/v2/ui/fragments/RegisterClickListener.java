/*
 * Handles the two clicks of RegisterFragment, with action choosing the branch. Action 0 builds a
 * register request from the email, username and password fields and observes the UserResponse
 * through ResponseDispatcher. Any other action hides the Google login area and puts a
 * LoginFragment, flagged with FROM_REGISTER, into the fragment's child frame.
 */
package com.cymetia.app.v2.ui.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.cymetia.app.ResponseDispatcher;
import com.cymetia.app.databinding.FragmentRegisterBinding;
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
                    // The dialog is shown here, and nothing in this branch dismisses it.
                    fragment.loadingDialog.show();
                    HistoricPointsViewModel viewModel = fragment.registerViewModel;
                    // Field text is sent exactly as typed; no trimming or checks happen here.
                    OldRegisterRequest request = new OldRegisterRequest(((FragmentRegisterBinding) fragment.binding).email
                            .getText().toString(),
                            ((FragmentRegisterBinding) fragment.binding).username.getText().toString(),
                            ((FragmentRegisterBinding) fragment.binding).password.getText().toString());
                    // Observing on the view lifecycle means the response is dropped if the view is
                    // destroyed first.
                    ApiRepository.fetch(viewModel.repository.api.register(request), UserResponse.class)
                            .observe(fragment.getViewLifecycleOwner(), new ResponseDispatcher(fragment, 15));
                    return;
                }
            default:
                {
                    ((FragmentRegisterBinding) fragment.binding).googleLogin.setVisibility(View.GONE);
                    // Uses the child fragment manager, so LoginFragment lives inside
                    // RegisterFragment and is removed with it.
                    FragmentTransaction transaction = fragment.getChildFragmentManager().beginTransaction();
                    int frameId = ((FragmentRegisterBinding) fragment.binding).frame.getId();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("FROM_REGISTER", true);
                    Fragment loginFragment = new LoginFragment();
                    loginFragment.setArguments(bundle);
                    // replace removes any fragment already in the frame, so repeated clicks do not
                    // stack login screens.
                    transaction.replace(frameId, loginFragment);
                    transaction.commit();
                    return;
                }
        }
    }
}

package com.cymetia.app.v2.ui.fragments;

import androidx.lifecycle.Observer;

import com.cymetia.app.v2.data.repositories.ApiRepository;
import com.cymetia.app.v2.data.responses.UserDetailsResponse;

public final class UserDetailsObserver implements Observer {
    public final int kind;
    public final UserDetailsFragment fragment;

    public UserDetailsObserver(UserDetailsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object d) {
        switch (kind) {
            case 0: {
                UserDetailsResponse response = (UserDetailsResponse) d;
                UserDetailsFragment frag = fragment;
                if (response.isSuccess()) {
                    frag.bindUserDetails(response);
                    frag.viewManager.hideNotFound();
                } else {
                    frag.viewManager.showNotFound(response);
                }
                frag.viewManager.hideLoading();
                return;
            }
            case 1: {
                UserDetailsResponse response = (UserDetailsResponse) d;
                UserDetailsFragment frag = fragment;
                frag.userViewModel.updateState(false);
                if (response.isSuccess()) {
                    frag.bindUserDetails(response);
                }
                frag.loadingDialogHelper.dismiss();
                return;
            }
            default: {
                Boolean refreshing = (Boolean) d;
                UserDetailsFragment frag = fragment;
                if (refreshing) {
                    if (frag.loadingEnabled) {
                        frag.loadingDialogHelper.show();
                    }
                    ApiRepository.fetch(frag.userViewModel.repository.api.getUserDetails(),
                            UserDetailsResponse.class)
                            .observe(frag.getViewLifecycleOwner(), new UserDetailsObserver(frag, 1));
                }
            }
        }
    }
}

/*
 * Reacts to user details data for UserDetailsFragment, with the handling chosen by kind. Kind 0
 * handles the first load, kind 1 handles a refresh result, and any other kind watches a Boolean
 * refresh trigger. A true trigger starts a new fetch observed by a kind 1 instance, which clears
 * the refresh state and dismisses the loading dialog.
 */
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
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                UserDetailsResponse response = (UserDetailsResponse) value;
                if (response.isSuccess()) {
                    fragment.bindUserDetails(response);
                    fragment.viewManager.hideNotFound();
                } else {
                    fragment.viewManager.showNotFound(response);
                }
                fragment.viewManager.hideLoading();
                return;
            }
            case 1: {
                UserDetailsResponse response = (UserDetailsResponse) value;
                // The refresh state is cleared before success is checked, so a failed refresh also
                // ends it. A failure otherwise leaves the shown details unchanged.
                fragment.userViewModel.updateState(false);
                if (response.isSuccess()) {
                    fragment.bindUserDetails(response);
                }
                fragment.loadingDialogHelper.dismiss();
                return;
            }
            default: {
                // The value is unboxed below, so a null would throw; a false value does nothing.
                Boolean refreshing = (Boolean) value;
                if (refreshing) {
                    // With loadingEnabled false, the fetch runs without the loading dialog,
                    // although kind 1 still calls dismiss.
                    if (fragment.loadingEnabled) {
                        fragment.loadingDialogHelper.show();
                    }
                    ApiRepository.fetch(fragment.userViewModel.repository.api.getUserDetails(),
                            UserDetailsResponse.class)
                            .observe(fragment.getViewLifecycleOwner(), new UserDetailsObserver(fragment, 1));
                }
            }
        }
    }
}

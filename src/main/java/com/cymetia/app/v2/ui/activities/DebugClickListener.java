/*
 * Routes clicks on the debug screen to one of two actions, chosen by the mode given at
 * construction. Mode 0 sends an API request to toggle debug, built from this device's ID and the
 * activity's debug key. It then disables and dims the debug button and shows the loading dialog
 * while the reply is awaited. Every other mode acts as a back press.
 */
package com.cymetia.app.v2.ui.activities;

import android.view.View;

import com.cymetia.app.ResponseDispatcher;
import com.cymetia.app.databinding.ActivityDebugBinding;
import com.cymetia.app.v2.data.repositories.ApiRepository;
import com.cymetia.app.v2.data.responses.ToggleResponse;
import com.cymetia.app.v2.ui.utils.AppUtils;
import com.cymetia.app.v2.ui.viewmodels.ConfigViewModel;

public final class DebugClickListener implements View.OnClickListener {
    /**
     * Selects the action in onClick: 0 toggles debug, and any other value navigates back.
     */
    public final int mode;

    public final DebugActivity activity;

    public DebugClickListener(DebugActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DebugActivity debugActivity = activity;
        switch (this.mode) {
            case 0: {
                String deviceId = AppUtils.getDeviceId(debugActivity);
                ConfigViewModel viewModel = debugActivity.viewModel;
                String debugKey = debugActivity.getDebugKey();
                // The button is disabled right after the request goes out, so further taps cannot
                // send a second toggle; the ResponseDispatcher built with code 1 receives the
                // reply.
                ApiRepository.fetch(viewModel.repository.api.toggleDebug(deviceId, debugKey),
                                ToggleResponse.class)
                        .observe(debugActivity, new ResponseDispatcher(debugActivity, 1));
                ((ActivityDebugBinding) debugActivity.binding).btnDebug.setEnabled(false);
                ((ActivityDebugBinding) debugActivity.binding).btnDebug.setAlpha(0.5F);
                debugActivity.loadingDialog.show();
                break;
            }
            default: {
                debugActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
        }
    }
}

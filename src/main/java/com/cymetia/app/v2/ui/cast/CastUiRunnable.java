package com.cymetia.app.v2.ui.cast;

import android.view.View;

import com.cymetia.app.v2.ui.dialogs.ProgressDialog;
import com.connectsdk.discovery.DiscoveryManager;
import com.cymetia.app.v2.ui.tools.ItemClickListener;

// The app's small UI tasks, one per kind: 5 ends the TV search, 6 refreshes the TV list, 7 closes the cast controls
// sheet, 8 hides the progress dialog; 9 (the reorder list's item clicks) does nothing
public final class CastUiRunnable implements Runnable, ItemClickListener {
    public final Object target;
    public final int kind;

    public CastUiRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // target must be the type its kind casts to, or the cast throws.
        switch (kind) {
            case 5: {
                // end of the TV search
                CastController controller = (CastController) target;
                // Either view may be null, so each is checked before hiding.
                if (controller.scanView != null) controller.scanView.setVisibility(View.GONE);
                if (controller.progressView != null) controller.progressView.setVisibility(View.GONE);
                controller.updateEmptyView();
                break;
            }
            case 6: {
                // refresh the TV list
                CastController controller = ((DiscoveryListener) target).controller;
                // Replaces the whole list with the shared DiscoveryManager's current compatible
                // devices.
                controller.adapter.updateDevices(DiscoveryManager.getInstance().getCompatibleDevices().values());
                controller.updateEmptyView();
                break;
            }
            case 7: {
                // close the cast controls sheet
                PlayerControlsSheet sheet = (PlayerControlsSheet) target;
                // Only when attached. Allowing state loss lets it run after the state is saved
                // without throwing.
                if (sheet.isAdded()) sheet.dismissAllowingStateLoss();
                break;
            }
            case 8: {
                ProgressDialog dialog = (ProgressDialog) target;
                // Dismisses only a dialog still showing.
                if (dialog.isShowing()) dialog.dismiss();
                break;
            }
        }
    }

    @Override
    public final void onItemClick(Object item, int position) {
        switch (kind) {
        }
    }
}

/*
 * Closes a RestartVipDialogFragment and restarts the VIP plans activity when the dialog's button
 * is tapped. Mode 0 and every other mode run the same two steps.
 */
package com.cymetia.app.v2.ui.activities;

import android.view.View;

import com.cymetia.app.v2.ui.base.ActivityBase;
import com.cymetia.app.v2.ui.dialogs.RestartVipDialogFragment;

public final class VipDialogDismissListener implements View.OnClickListener {
    public final int mode;
    public final VipPlansActivity activity;
    public final RestartVipDialogFragment dialog;

    public VipDialogDismissListener(
            VipPlansActivity activity,
            RestartVipDialogFragment dialog,
            int mode
    ) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        final RestartVipDialogFragment dialog = this.dialog;
        // The activity is held as ActivityBase here, so restart is called through that type.
        final ActivityBase activity = this.activity;
        switch (mode) {
            case 0: {
                // Dismissal is attempted only while the dialog is attached, and restart runs
                // either way.
                if (dialog.isAdded()) {
                    dialog.dismiss();
                }

                activity.restart();
                break;
            }

            default: {
                if (dialog.isAdded()) {
                    dialog.dismiss();
                }

                activity.restart();
            }
        }
    }
}

package com.cymetia.app.v2.ui.tools;

import android.app.Activity;
import android.os.Bundle;

import com.cymetia.app.v2.data.models.AppMessageModel;
import com.cymetia.app.v2.ui.activities.SplashActivity;
import com.cymetia.app.v2.ui.base.ActivityBase;
import com.cymetia.app.v2.ui.dialogs.RestartVipDialogFragment;

// VIP activated but the app not restarted yet: the restart dialog follows the user from screen to screen until the restart
public class VipDialogManager {
    public AppMessageModel pending;
    private RestartVipDialogFragment dialog;

    public void showIfNeeded(Activity activity) {
        // Reaching the splash screen counts as the restart, so the pending message is dropped.
        if (activity instanceof SplashActivity) pending = null;
        // Only one dialog at a time: remove must clear it when a screen goes, or no later screen
        // shows one.
        if (pending == null || dialog != null || !(activity instanceof ActivityBase)) return;
        ActivityBase screen = (ActivityBase) activity;
        // A dialog already under this tag, such as one restored by the fragment manager, is not
        // added twice.
        if (screen.getSupportFragmentManager().findFragmentByTag("RestartVipDialogFragment") != null) return;
        Bundle args = new Bundle();
        args.putSerializable("key-app-message", pending);
        dialog = new RestartVipDialogFragment();
        dialog.setArguments(args);
        dialog.onActionClickListener = view -> screen.restart();
        dialog.show(screen.getSupportFragmentManager(), "RestartVipDialogFragment");
    }

    public void remove(Activity activity) {
        // Allows state loss so the dismiss does not throw after the activity has saved its state.
        if (dialog != null && dialog.isAdded()) dialog.dismissAllowingStateLoss();
        dialog = null;
    }
}

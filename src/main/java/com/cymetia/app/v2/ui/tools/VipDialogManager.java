package com.cymetia.app.v2.ui.tools;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.cymetia.app.v2.data.models.AppMessageModel;
import com.cymetia.app.v2.ui.dialogs.RestartVipDialogFragment;

// Keeps the "VIP activated, restart" message on screen across activities until it is answered
public class VipDialogManager {
    public AppMessageModel pending;
    private RestartVipDialogFragment dialog;

    public void showIfNeeded(Activity activity) {
        if (pending == null || dialog != null || !(activity instanceof FragmentActivity)) return;
        Bundle args = new Bundle();
        args.putSerializable("key-app-message", pending);
        dialog = new RestartVipDialogFragment();
        dialog.setArguments(args);
        dialog.setCancelable(false);
        dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "RestartVipDialogFragment");
    }

    public void remove(Activity activity) {
        if (dialog != null && dialog.isAdded()) dialog.dismissAllowingStateLoss();
        dialog = null;
    }
}

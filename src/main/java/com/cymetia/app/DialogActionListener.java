/*
 * Click handler for fancy alert dialogs shown by MainActivity, reaching the activity through the
 * back-pressed callback: kind 0 closes the activity, any other kind only dismisses the dialog.
 */
package com.cymetia.app;

import android.app.Dialog;


public final class DialogActionListener implements com.shashank.sony.fancydialoglib.FancyAlertDialogListener {
    public final ActivityBackPressedCallback backCallback;
    public final int kind;

    public DialogActionListener(ActivityBackPressedCallback backCallback, int kind) {
        this.kind = kind;
        this.backCallback = backCallback;
    }

    @Override
    public final void OnClick() {
        switch (this.kind) {
            case 0:
                ((MainActivity) this.backCallback.activity).finish();
                break;
            // The stored dialog object is cast to Dialog, so MainActivity's fancyDialog must hold
            // one by the time this runs.
            default:
                ((Dialog) ((MainActivity) this.backCallback.activity).fancyDialog.dialog).dismiss();
                break;
        }
    }
}

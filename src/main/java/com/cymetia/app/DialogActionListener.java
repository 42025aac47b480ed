package com.cymetia.app;

import android.app.Dialog;

import androidx.fragment.app.P;

public final class DialogActionListener implements com.shashank.sony.fancydialoglib.FancyAlertDialogListener {
    public final P backCallback;
    public final int kind;

    public DialogActionListener(P backCallback, int kind) {
        this.kind = kind;
        this.backCallback = backCallback;
    }

    @Override
    public final void OnClick() {
        switch (this.kind) {
            case 0:
                ((MainActivity) this.backCallback.e).finish();
                break;
            default:
                ((Dialog) ((MainActivity) this.backCallback.e).fancyDialog.dialog).dismiss();
                break;
        }
    }
}

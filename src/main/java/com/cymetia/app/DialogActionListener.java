package com.cymetia.app;

import android.app.Dialog;

import androidx.fragment.app.P;

public final class DialogActionListener implements com.shashank.sony.fancydialoglib.FancyAlertDialogListener {
    public final P fragment;
    public final int kind;

    public DialogActionListener(P fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void OnClick() {
        switch (this.kind) {
            case 0:
                ((MainActivity) this.fragment.e).finish();
                break;
            default:
                ((Dialog) ((MainActivity) this.fragment.e).fancyDialog.dialog).dismiss();
                break;
        }
    }
}

package com.cymetia.app.v2.ui.dialogs;

import android.text.TextUtils;
import android.widget.CheckBox;
import com.cymetia.app.v2.ui.cast.CastDialogBuilder;

// "Entendi" on the player tips alert: remembers "don't show again" for this tip
public final class DialogActionRunnable implements Runnable {
    public final PlayerOptionsDialog dialog;
    public final CastDialogBuilder builder;
    public final String tipId;
    public final int kind;

    public DialogActionRunnable(PlayerOptionsDialog dialog, CastDialogBuilder builder, String tipId, int kind) {
        this.dialog = dialog;
        this.builder = builder;
        this.tipId = tipId;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Saves only with a non-empty tip id and the box checked. Otherwise the tip will show
        // again.
        if (!TextUtils.isEmpty(tipId) && ((CheckBox) builder.checkBox).isChecked()) {
            // Mode 0 is private. The key is the tip id, and true marks the tip as hidden.
            dialog.requireActivity().getSharedPreferences("TipsAlertPrefs", 0).edit().putBoolean(tipId, true).apply();
        }
    }
}

package com.cymetia.app.v2.ui.dialogs;

import android.view.View;

// MessageDialog buttons that only close it: 0 the close button, 1 an action button meaning "got it"
public final class MessageButtonClickListener implements View.OnClickListener {
    public final MessageDialog dialog;
    public final int kind;

    public MessageButtonClickListener(MessageDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Both kinds only dismiss; kind changes nothing here.
        dialog.dismiss();
    }
}

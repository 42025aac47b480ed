/*
 * Click handler for dialog buttons: it runs the optional action and then, if asked, closes the
 * owner's dialog. Each kind follows these same steps.
 */
package com.cymetia.app.v2.ui.cast;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final int kind;

    public final Runnable action;
    public final boolean dismissOnClick;
    public final CastDialogBuilder owner;

    public DismissClickListener(CastDialogBuilder owner, Runnable action, boolean dismissOnClick, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.action = action;
        this.dismissOnClick = dismissOnClick;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                // A null action is allowed, as for a plain OK button that only closes the dialog.
                if (this.action != null) {
                    this.action.run();
                }
                if (this.dismissOnClick) {
                    // The action runs first, so it can still read dialog views such as the pairing
                    // code before the dismissal; the dialog is null if it was never built.
                    AlertDialog dialog = (AlertDialog) this.owner.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
                return;
            }
            default: {
                if (this.action != null) {
                    this.action.run();
                }
                if (this.dismissOnClick) {
                    AlertDialog dialog = (AlertDialog) this.owner.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
                return;
            }
        }
    }
}

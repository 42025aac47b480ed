/*
 * Click handler for the FancyAlertDialogBuilder buttons, whose behaviour is fixed by the action
 * code that create passes in.
 */
package com.cymetia.app.v2.ui.widgets;

import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {
    public final int action;
    public final FancyAlertDialogBuilder builder;

    public DialogButtonListener(FancyAlertDialogBuilder builder, int action) {
        this.action = action;
        this.builder = builder;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            // create uses code 0 only when a positive listener exists, so the listener runs before
            // the dialog closes.
            case 0: {
                builder.positiveListener.OnClick();
                builder.dialog.dismiss();
            }
            break;
            case 1:
                builder.dialog.dismiss();
                break;
            // Every other code, 2 in create, calls the negative listener, which create wires only
            // when it is non-null.
            default: {
                builder.negativeListener.OnClick();
                builder.dialog.dismiss();
            }
            break;
        }
    }
}

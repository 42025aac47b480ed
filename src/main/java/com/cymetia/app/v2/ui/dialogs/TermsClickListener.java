/*
 * Handles the plan details dialog's buttons. Action 0 only dismisses. Any other action goes on
 * only when the terms checkbox is ticked, otherwise it shows the terms error string, and then,
 * through the callback's activity, either shows the pending-payment dialog or starts the purchase.
 */
package com.cymetia.app.v2.ui.dialogs;

import android.view.View;

import com.cymetia.R;
import com.cymetia.app.databinding.LayoutPlanDetailsBinding;

public final class TermsClickListener implements View.OnClickListener {
    public final int action;
    public final PlanDetailsDialog dialog;

    public TermsClickListener(PlanDetailsDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0 -> dialog.dismiss();
            // With no callback set, nothing happens and the dialog stays open even when the box is
            // ticked.
            default -> {
                if (((LayoutPlanDetailsBinding) dialog.binding).checkTerm.isChecked()) {
                    var callback = dialog.callback;
                    if (callback != null) {
                        var activity = callback.activity;
                        // A pending payment takes priority over starting a new purchase.
                        if (activity.hasPendingPayment) {
                            activity.showPaymentPendingDialog();
                        } else {
                            activity.startPlanPurchase();
                        }
                        // Dismissed only after the activity call, so the dialog is still showing
                        // while that call runs.
                        dialog.dismiss();
                    }
                } else {
                    dialog.showError(dialog.getString(R.string.confirme_que_leu_os_termos_de_uso));
                }
            }
        }
    }
}

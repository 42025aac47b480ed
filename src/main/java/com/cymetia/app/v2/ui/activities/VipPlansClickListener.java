/*
 * Handles taps on the VIP plans screen. Mode 0 reloads the plan list. Any other mode shows the
 * pending-payment dialog or opens PlanDetailsDialog for the plan the adapter reports as active,
 * using the hasPendingPayment and plansAdapter fields that VipPlansResponseObserver sets.
 */
package com.cymetia.app.v2.ui.activities;

import android.os.Bundle;
import android.view.View;

import com.cymetia.app.v2.data.models.VipPlansModel;
import com.cymetia.app.v2.ui.dialogs.PlanDetailsDialog;

public final class VipPlansClickListener implements View.OnClickListener {
    public final int mode;
    public final VipPlansActivity activity;

    public VipPlansClickListener(VipPlansActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                activity.loadPlans();
                break;
            }

            default:
                // While a payment is pending, plan details are not opened.
                if (activity.hasPendingPayment) {
                    activity.showPaymentPendingDialog();
                } else {
                    VipPlansModel plan = activity.plansAdapter.getActivePlan();

                    // With no active plan the tap does nothing. Otherwise the plan goes to the
                    // dialog under "key-plan", and its callback leads back to showPlanDetails.
                    if (plan != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("key-plan", plan);
                        PlanDetailsDialog dialog = new PlanDetailsDialog();
                        dialog.setArguments(bundle);
                        dialog.callback = new VipPlansItemClickListener(activity);
                        dialog.show(activity.getSupportFragmentManager(), "PlanDetailsFragment");
                    }
                }
        }
    }
}

/*
 * Applies the results of VIP plans requests to VipPlansActivity. Mode 0 takes the plans response
 * and fills the title, message, payment settings and plans adapter. Any other mode takes a Pix
 * payment response: a premium result shows a restart dialog whose button restarts the activity
 * through VipDialogDismissListener, and otherwise a PixDialog presents the payment. The
 * hasPendingPayment and plansAdapter values set in mode 0 are what VipPlansClickListener reads on
 * later taps.
 */
package com.cymetia.app.v2.ui.activities;

import android.os.Bundle;
import android.text.Html;

import androidx.lifecycle.Observer;

import com.cymetia.app.databinding.ActivityVipPlansBinding;
import com.cymetia.app.v2.data.models.AppMessageModel;
import com.cymetia.app.v2.data.models.PixModel;
import com.cymetia.app.v2.data.models.VipPlansModel;
import com.cymetia.app.v2.data.responses.PixResponse;
import com.cymetia.app.v2.data.responses.VipPlansResponse;
import com.cymetia.app.v2.ui.adapters.ViewTypeAdapter;
import com.cymetia.app.v2.ui.dialogs.PixDialog;
import com.cymetia.app.v2.ui.dialogs.RestartVipDialogFragment;
import com.cymetia.app.v2.ui.utils.TextViewUtils;

import java.util.List;
import java.util.UUID;
import com.cymetia.app.AfterAdCallback;

public final class VipPlansResponseObserver implements Observer {
    public final int mode;
    public final VipPlansActivity activity;

    public VipPlansResponseObserver(VipPlansActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (mode) {
            case 0: {
                VipPlansResponse response = (VipPlansResponse) value;
                if (response.isSuccess()) {
                    ((ActivityVipPlansBinding) activity.binding).premiumTitle.setText(Html.fromHtml(response.getTitle()));
                    TextViewUtils.setHtmlFormattedText(response.getMessage(), ((ActivityVipPlansBinding) activity.binding).message);
                    // These payment settings are kept on the activity, where later steps of the
                    // purchase flow and the pending check in VipPlansClickListener read them.
                    activity.hasPendingPayment = response.isPending();
                    activity.pendingPayment = response.getPendingMessage();
                    activity.cpfRequired = response.isPaymentCpfRequired();
                    activity.nameRequired = response.isPaymentNameRequired();
                    activity.message = response.getPaymentInfoMessage();
                    List<VipPlansModel> list = response.getPlans();
                    // The adapter is stored on the activity so getActivePlan can be asked later,
                    // and item clicks reach showPlanDetails through VipPlansItemClickListener.
                    ViewTypeAdapter adapter = new ViewTypeAdapter(5, new VipPlansItemClickListener(activity), list);
                    activity.plansAdapter = adapter;
                    ((ActivityVipPlansBinding) activity.binding).rvPlans.setAdapter(adapter);
                    // showPlanDetails runs once right after the list is bound. startPlanPurchase
                    // follows only when pendingPaymentFlag is set.
                    activity.showPlanDetails();

                    if (activity.pendingPaymentFlag) {
                        activity.startPlanPurchase();
                    }

                    activity.viewManager.hideNotFound();
                } else {
                    activity.viewManager.showNotFound(response);
                }

                // hideLoading runs after success and failure alike.
                activity.viewManager.hideLoading();
                break;
            }

            default: {
                PixResponse response = (PixResponse) value;
                if (response.isSuccess()) {
                    // A premium result shows the welcome message in a restart dialog instead of a
                    // Pix payment.
                    if (response.isPremium()) {
                        AppMessageModel message = response.getWelcome();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("key-app-message", message);

                        final RestartVipDialogFragment dialog = new RestartVipDialogFragment();
                        dialog.setArguments(bundle);
                        dialog.onActionClickListener = new VipDialogDismissListener(activity, dialog, 1);
                        dialog.show(activity.getSupportFragmentManager(), "RestartVipDialogFragment");
                    } else {
                        PixModel pix = response.getPix();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("key-plan", pix);

                        final PixDialog dialog = new PixDialog();
                        dialog.setArguments(bundle);
                        // The Pix dialog gets AfterAdCallback mode 18 as its paid listener. A
                        // random UUID tag gives each shown dialog a distinct fragment tag.
                        dialog.paidListener = new AfterAdCallback(18, activity, dialog);
                        dialog.callback = new VipPlansItemClickListener(activity);
                        dialog.show(activity.getSupportFragmentManager(), UUID.randomUUID().toString());
                    }
                } else {
                    activity.showError(response.getMessage());
                }

                // For Pix responses, the loading dialog is dismissed and requestInProgress is
                // cleared after every outcome.
                activity.loadingDialog.dismiss();
                activity.requestInProgress = false;
            }
        }
    }
}

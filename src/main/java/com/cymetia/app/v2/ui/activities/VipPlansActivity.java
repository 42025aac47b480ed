/*
 * Lists the VIP plans and starts a Pix payment for the plan that is currently selected. loadPlans
 * fetches the plans and sends the result to VipPlansResponseObserver. showPlanDetails shows the
 * active plan's price and name, and may open the pending-payment dialog. startPlanPurchase checks
 * that the user is logged in and that a plan is active. It then collects the CPF and name through
 * a dialog or goes straight to requestPix. requestPix allows only one request at a time through
 * the requestInProgress flag, shows the progress dialog, and sends its result to the same observer
 * class with type 1. The loading dialog, adapter and payment fields are read here but assigned
 * outside these methods.
 */
package com.cymetia.app.v2.ui.activities;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymetia.R;
import com.cymetia.app.HiltBaseActivity;
import com.cymetia.app.databinding.ActivityVipPlansBinding;
import com.cymetia.app.v2.data.models.PaymentPendingModel;
import com.cymetia.app.v2.data.models.VipPlansModel;
import com.cymetia.app.v2.data.repositories.ApiRepository;
import com.cymetia.app.v2.data.responses.PixResponse;
import com.cymetia.app.v2.data.responses.VipPlansResponse;
import com.cymetia.app.v2.ui.adapters.ViewTypeAdapter;
import com.cymetia.app.v2.ui.base.ActivityBase;
import com.cymetia.app.v2.ui.dialogs.PaymentPendingDialog;
import com.cymetia.app.v2.ui.dialogs.PixDetailsDialogFragment;
import com.cymetia.app.v2.ui.dialogs.ProgressDialog;
import com.cymetia.app.v2.ui.tools.ViewManager;
import com.cymetia.app.v2.ui.utils.AuthUserUtils;
import com.cymetia.app.v2.ui.viewmodels.RepositoryViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.cymetia.app.AfterAdCallback;

/**
 * Activity responsável em exibir os planos vip.
 */
public class VipPlansActivity extends HiltBaseActivity {

    // Variable to store plans adapter
    public ViewTypeAdapter plansAdapter;

    // Variables to store view model
    public RepositoryViewModel viewModel;

    // Variables to store auth manager
    public AuthUserUtils authUtils;

    // Variables to store progress dialog
    public ProgressDialog loadingDialog;

    // Variables to store message, cpf and name
    public PaymentPendingModel pendingPayment;
    /**
     * The pending-payment dialog needs this flag to be true and pendingPayment to be non-null. If
     * either is missing, nothing is shown.
     */
    public boolean hasPendingPayment;
    /**
     * Copied into the details dialog's arguments under "key-message" when the CPF or name is
     * required.
     */
    public String message;
    /**
     * If either this flag or nameRequired is true, the purchase goes through the details dialog
     * instead of calling requestPix directly.
     */
    public boolean cpfRequired;
    public boolean nameRequired;

    // Variable to store payment pending flag
    public boolean pendingPaymentFlag;

    // Variable to store if request is in progress
    public boolean requestInProgress = false;

    public VipPlansActivity() {
        super(5);
    }

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_vip_plans, null, false);
        int missingId = R.id.message;
        TextView messageText = ViewBindings.findChildViewById(view, R.id.message);
        if (messageText != null) {
            missingId = R.id.premiumIcon;
            if (ViewBindings.findChildViewById(view, R.id.premiumIcon) != null) {
                missingId = R.id.premiumTitle;
                TextView premiumTitleText = ViewBindings.findChildViewById(view, R.id.premiumTitle);
                if (premiumTitleText != null) {
                    missingId = R.id.rv_plans;
                    RecyclerView plansList = ViewBindings.findChildViewById(view, R.id.rv_plans);
                    if (plansList != null) {
                        missingId = R.id.toolbar;
                        MaterialToolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                        if (toolbar != null) {
                            missingId = R.id.tv_name;
                            TextView nameText = ViewBindings.findChildViewById(view, R.id.tv_name);
                            if (nameText != null) {
                                missingId = R.id.tv_price;
                                TextView priceText = ViewBindings.findChildViewById(view, R.id.tv_price);
                                if (priceText != null) {
                                    missingId = R.id.viewBeneficios;
                                    TextView benefitsText = ViewBindings.findChildViewById(view, R.id.viewBeneficios);
                                    if (benefitsText != null) {
                                        missingId = R.id.view_loading;
                                        View loadingView = ViewBindings.findChildViewById(view, R.id.view_loading);
                                        if (loadingView != null) {
                                            // view_loading must be a RelativeLayout for this cast
                                            // to succeed.
                                            com.cymetia.app.TargetHolder loading = new com.cymetia.app.TargetHolder((RelativeLayout) loadingView, 22);
                                            missingId = R.id.view_not_found;
                                            View notFoundView = ViewBindings.findChildViewById(view, R.id.view_not_found);
                                            if (notFoundView != null) {
                                                com.cymetia.app.databinding.LayoutNotFoundBinding notFound = com.cymetia.app.databinding.LayoutNotFoundBinding.bind(notFoundView);
                                                return new ActivityVipPlansBinding((CoordinatorLayout) view,
                                                        messageText, premiumTitleText, plansList, toolbar, nameText,
                                                        priceText, benefitsText, loading, notFound);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        // The toolbar and insets are set up before the intent flag is read and the first load
        // starts.
        setupToolbar(((ActivityVipPlansBinding) binding).toolbar, true);

        // Set system window insets for edge-to-edge content
        ActivityBase.applyWindowInsets(((ActivityVipPlansBinding) binding).rootView, 3);

        // Get intent
        pendingPaymentFlag = getIntent().getBooleanExtra("key-pending-payment", false);

        // Set retry click listener
        viewManager.setRetryOnClickListener(v -> loadPlans());

        // Set purchase click listener
        ((ActivityVipPlansBinding) binding).viewBeneficios.setOnClickListener(new VipPlansClickListener(this, 1));

        // Load plans
        loadPlans();
    }

    /**
     * Without a login, the user sees a message and the purchase stops. Without an active plan it
     * stops silently. If neither the CPF nor the name is required, the Pix request is sent with
     * both as empty strings.
     */
    public final void startPlanPurchase() {
        // Check login
        if (!authUtils.isLogged()) {
            showMessage(getString(R.string.message_login));
            return;
        }

        // Get active plan
        VipPlansModel plan = plansAdapter.getActivePlan();

        // Check plan
        if (plan == null) {
            // No plan is selected, so this returns without showing any feedback.
            return;
        }

        // Check if cpf or name is required
        if (nameRequired || cpfRequired) {

            // Get message
            String messageValue = message;
            // The current values are copied, so the dialog receives them as they stand when the
            // purchase starts.
            boolean cpfRequiredValue = cpfRequired;
            boolean nameRequiredValue = nameRequired;

            // Create bundle to user cpf details dialog
            Bundle bundle = new Bundle();

            // Store message, cpf and name
            bundle.putSerializable("key-message", messageValue);
            // Despite the "message" in their key names, these two entries hold boolean flags.
            bundle.putSerializable("cpf-required-message", cpfRequiredValue);
            bundle.putSerializable("name-required-message", nameRequiredValue);

            // Create and show in dialog
            PixDetailsDialogFragment dialog = new PixDetailsDialogFragment();
            // The arguments are attached before show() so the dialog can read them when it is
            // created.
            dialog.setArguments(bundle);
            // Confirming the dialog continues through a callback that holds the selected plan.
            dialog.confirmListener = new AfterAdCallback(17, this, plan);

            // Show dialog
            dialog.show(getSupportFragmentManager(), "UserPixDetailsDialogFragment");

        } else {

            // Request pix
            requestPix(plan, "", "");
        }
    }

    @Override
    public final ViewManager getViewManager() {
        ActivityVipPlansBinding binding = (ActivityVipPlansBinding) this.binding;
        return new ViewManager(binding.viewLoading, binding.viewNotFound);
    }

    /**
     * Each call resets the loading and not-found views and observes a new fetch. Observer type 0
     * handles the plans response.
     */
    public final void loadPlans() {
        // Show loading
        viewManager.showLoading();
        viewManager.hideNotFound();

        // Load plans from view model
        ApiRepository.fetch(viewModel.repository.api.getVipPlans(), VipPlansResponse.class)
                .observe(this, new VipPlansResponseObserver(this, 0));
    }

    public final void showPlanDetails() {
        // With no active plan, the price and name texts are left unchanged, but the
        // pending-payment check below still runs.
        VipPlansModel plan = plansAdapter.getActivePlan();
        if (plan != null) {
            // Show plan price and name
            ((ActivityVipPlansBinding) binding).tvPrice.setText(Html.fromHtml(plan.getPrice()));
            ((ActivityVipPlansBinding) binding).tvName.setText(Html.fromHtml(plan.getName()));
        }

        // Check if has any payment pending
        if (hasPendingPayment) {
            // The "key-pending-payment" extra suppresses the dialog. For example, with
            // hasPendingPayment true and the extra absent (defaulting to false), the dialog is
            // shown.
            if (!pendingPaymentFlag) {
                showPaymentPendingDialog();
            }
        }
    }

    public final void requestPix(VipPlansModel plan, String cpf, String name) {
        // Check if request is in progress
        if (requestInProgress) {
            // A second call made while a request is in flight is ignored. Nothing in this method
            // clears the flag.
            return;
        }

        // Set request flag
        requestInProgress = true;

        // Show progress dialog
        loadingDialog.show();

        // Request pix from server
        long planId = plan.getId();
        // The plan's id is sent together with the CPF and name exactly as given. Both are empty
        // strings when startPlanPurchase did not need them.
        ApiRepository.fetch(viewModel.repository.api.createPix(planId, cpf, name), PixResponse.class)
                .observe(this, new VipPlansResponseObserver(this, 1));
    }

    public final void showPaymentPendingDialog() {
        PaymentPendingModel payment = pendingPayment;
        if (payment == null) {
            // With no pending payment model, the method returns without showing a dialog, even if
            // hasPendingPayment is true.
            return;
        }

        // Create bundle
        Bundle bundle = new Bundle();

        // Store data
        bundle.putSerializable("key-app-message", payment);

        // Create and show in dialog
        PaymentPendingDialog dialog = new PaymentPendingDialog();
        dialog.setArguments(bundle);
        // The dialog reports back through a shared callback that holds this activity.
        dialog.callback = new com.cymetia.app.SharedCallbacks(this, 19);

        // Show dialog
        dialog.show(getSupportFragmentManager(), "PaymentPendingFragment");
    }
}

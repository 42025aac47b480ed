/*
 * Callback for the pending-payment dialog shown from the home screen. Each tick writes the given
 * value into the payment model, expiry does nothing, and confirmation saves the pending-payment
 * flag in preferences and opens the VIP plans screen with the same flag in its extras.
 */
package com.cymetia.app.v2.ui.fragments;

import android.os.Bundle;

import com.cymetia.app.v2.data.models.PaymentPendingModel;
import com.cymetia.app.v2.ui.activities.VipPlansActivity;

public final class PaymentPendingCallback implements com.cymetia.app.v2.ui.dialogs.PaymentPendingCallback {
    public final HomeFragment fragment;
    public final PaymentPendingModel paymentModel;

    public PaymentPendingCallback(HomeFragment fragment, PaymentPendingModel paymentModel) {
        this.fragment = fragment;
        this.paymentModel = paymentModel;
    }

    @Override
    public final void onTick(long second) {
        // A null model skips the update; the tick is simply dropped.
        if (paymentModel != null) {
            paymentModel.setExpires(second);
        }
    }

    @Override
    public final void onExpired() {
    }

    @Override
    public final void onConfirmed() {
        var bundle = new Bundle();
        bundle.putBoolean("key-pending-payment", true);
        // Stored in preferences as well as in the extras; apply writes it asynchronously.
        fragment.preferences.edit().putBoolean("key-pending-payment", true).apply();
        fragment.openActivity(bundle, VipPlansActivity.class, false);
    }
}

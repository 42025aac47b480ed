package com.cymetia.app.v2.ui.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.iwgang.countdownview.CountdownView;

import com.cymetia.R;
import com.cymetia.app.v2.data.models.PaymentPendingModel;
import com.cymetia.app.v2.ui.utils.TextViewUtils;

// A PIX payment is waiting: plan, time left, and a button to go pay it
public class PaymentPendingDialog extends HiltBaseDialogFragment {
    public PaymentPendingCallback callback;
    public View root;

    public PaymentPendingDialog() {
        super(9);
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_payment_pending, container, false);
        root = view;
        return () -> view;
    }

    @Override
    public void setupViews() {
        // The payment must be in the arguments under "key-app-message"; the getters below
        // dereference it.
        PaymentPendingModel payment = (PaymentPendingModel) requireArguments().getSerializable("key-app-message");
        TextViewUtils.setHtmlFormattedText(payment.getTitle(), root.findViewById(R.id.text_title));
        TextViewUtils.setHtmlFormattedText(payment.getMessage(), root.findViewById(R.id.tv_message));
        TextViewUtils.setHtmlFormattedText(payment.getPlanName(), root.findViewById(R.id.tv_plan_name));
        TextViewUtils.setHtmlFormattedText(payment.getPlanPrice(), root.findViewById(R.id.tv_plan_price));
        CountdownView countdown = root.findViewById(R.id.countview);
        // With no expiry of zero or more, the countdown is hidden and the dialog stays until a
        // button is used.
        if (payment.getExpires() > 0) {
            // Fires every 1000 ms. The callback is checked on each use because it may never be
            // set.
            countdown.setOnCountdownIntervalListener(1000L, (view, remaining) -> {
                if (callback != null) callback.onTick(remaining);
            });
            countdown.setOnCountdownEndListener(view -> {
                if (callback != null) callback.onExpired();
                // The callback is notified before the dialog closes.
                dismiss();
            });
            // expires is read as milliseconds left, e.g. 900000 counts down 15 minutes.
            countdown.start(payment.getExpires());
        } else {
            countdown.setVisibility(View.GONE);
        }
        root.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            if (callback != null) callback.onConfirmed();
            dismiss();
        });
        // Close dismisses without calling the callback, unlike confirm.
        root.findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
    }
}

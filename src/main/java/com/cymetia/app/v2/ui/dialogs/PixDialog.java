/*
 * Shows a payment dialog built from the PixModel passed under "key-plan": plan name and price, a
 * QR image, the copyable code and an optional countdown to expiry. createBinding inflates
 * layout_pix and binds every required child, throwing with the missing view's name when one is
 * absent. setupViews then fills those views and wires the copy, check and close buttons to
 * PixPaymentClickListener with actions 0, 1 and 2. Whether the dialog can be cancelled also comes
 * from the model.
 */
package com.cymetia.app.v2.ui.dialogs;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.cymetia.R;
import com.cymetia.app.databinding.LayoutPixBinding;
import com.cymetia.app.v2.data.models.PixModel;
import com.cymetia.app.v2.ui.activities.VipPlansItemClickListener;
import com.cymetia.app.v2.ui.utils.ImageUtils;
import com.cymetia.app.v2.ui.viewmodels.RepositoryViewModel;
import com.cymetia.app.AfterAdCallback;

public class PixDialog extends HiltBaseDialogFragment {
    public RepositoryViewModel viewModel;
    /**
     * Neither this field nor callback is read or written anywhere in this class.
     */
    public AfterAdCallback paidListener;
    public PixModel pixModel;
    public VipPlansItemClickListener callback;

    public PixDialog() {
        super(4);
    }

    @Override
    public final void setupViews() {
        // requireArguments throws when the dialog has no arguments; with a bundle but no
        // "key-plan" entry pixModel stays null and the next line fails.
        pixModel = (PixModel) requireArguments().getSerializable("key-plan");

        // An expiry of zero or less hides both the countdown and its label instead of starting a
        // timer.
        if (pixModel.getExpireDate() <= 0L) {
            ((LayoutPixBinding) binding).countview.setVisibility(View.GONE);
            ((LayoutPixBinding) binding).tvCountdown.setVisibility(View.GONE);
        } else {
            ((LayoutPixBinding) binding).countview.setOnCountdownEndListener(new PendingCountdownListener(this));
            // tick once per second
            ((LayoutPixBinding) binding).countview.setOnCountdownIntervalListener(1000L, new PendingCountdownListener(this));
            ((LayoutPixBinding) binding).countview.start(pixModel.getExpireDate());
        }
        ((LayoutPixBinding) binding).tvPlanName.setText(pixModel.getPlanName());
        ((LayoutPixBinding) binding).tvPlanPrice.setText(pixModel.getPlanPrice());

        // A non-empty image URL wins; only when it is null or empty is the QR decoded from the
        // base64 field.
        if (!TextUtils.isEmpty(pixModel.getQrCodeImageUrl())) {
            ImageUtils.loadImageUrl(pixModel.getQrCodeImageUrl(), ((LayoutPixBinding) binding).imgQr);
        } else {
            try {
                // Malformed base64 makes Base64.decode throw IllegalArgumentException, which the
                // catch turns into an error message; bytes that decode to no bitmap yield null and
                // leave the image empty.
                byte[] imageAsBytes = Base64.decode(pixModel.getQrCodeBase64(), Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
                ((LayoutPixBinding) binding).imgQr.setImageBitmap(bitmap);
            } catch (Exception e) {
                showError(e.getMessage());
            }
        }
        ((LayoutPixBinding) binding).tvCodeCopy.setText(pixModel.getQrCode());

        ((LayoutPixBinding) binding).btnCopy.setOnClickListener(new PixPaymentClickListener(this, 0));
        ((LayoutPixBinding) binding).btnCheck.setOnClickListener(new PixPaymentClickListener(this, 1));
        ((LayoutPixBinding) binding).btnClose.setOnClickListener(new PixPaymentClickListener(this, 2));

        // Taken from the model, so one payment can block back press and outside taps while another
        // allows them.
        setCancelable(pixModel.isCancelable());
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Children are looked up in a fixed order; missingId is set before each lookup, so when
        // one is null the exception below names that exact view.
        View view = inflater.inflate(R.layout.layout_pix, container, false);
        int missingId = R.id.btn_check;
        TextView btnCheck = ViewBindings.findChildViewById(view, R.id.btn_check);
        if (btnCheck != null) {
            missingId = R.id.btn_close;
            ImageButton btnClose = ViewBindings.findChildViewById(view, R.id.btn_close);
            if (btnClose != null) {
                missingId = R.id.btn_copy;
                TextView btnCopy = ViewBindings.findChildViewById(view, R.id.btn_copy);
                if (btnCopy != null) {
                    missingId = R.id.countview;
                    CountdownView countview = ViewBindings.findChildViewById(view, R.id.countview);
                    if (countview != null) {
                        missingId = R.id.img_qr;
                        ImageView imgQr = ViewBindings.findChildViewById(view, R.id.img_qr);
                        if (imgQr != null) {
                            missingId = R.id.text_title;
                            TextView textTitle = ViewBindings.findChildViewById(view, R.id.text_title);
                            if (textTitle != null) {
                                missingId = R.id.tv_code_copy;
                                TextView tvCodeCopy = ViewBindings.findChildViewById(view, R.id.tv_code_copy);
                                if (tvCodeCopy != null) {
                                    missingId = R.id.tv_countdown;
                                    TextView tvCountdown = ViewBindings.findChildViewById(view, R.id.tv_countdown);
                                    if (tvCountdown != null) {
                                        missingId = R.id.tv_message;
                                        TextView tvMessage = ViewBindings.findChildViewById(view, R.id.tv_message);
                                        if (tvMessage != null) {
                                            missingId = R.id.tv_plan_name;
                                            TextView tvPlanName = ViewBindings.findChildViewById(view, R.id.tv_plan_name);
                                            if (tvPlanName != null) {
                                                missingId = R.id.tv_plan_price;
                                                TextView tvPlanPrice = ViewBindings.findChildViewById(view, R.id.tv_plan_price);
                                                if (tvPlanPrice != null) {
                                                    // The root view must be a LinearLayout, or this cast
                                                    // fails.
                                                    return new LayoutPixBinding((LinearLayout) view,
                                                            btnCheck, btnClose, btnCopy, countview, imgQr, textTitle,
                                                            tvCodeCopy, tvCountdown, tvMessage, tvPlanName, tvPlanPrice);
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
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

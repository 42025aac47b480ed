package com.cymetia.app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.iwgang.countdownview.CountdownView;

/**
 * Holds the views of the Pix payment layout: plan name and price, a QR image, a copyable code, a
 * countdown, and check and close controls.
 */
public final class LayoutPixBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView btnCheck;
    public final ImageButton btnClose;
    public final TextView btnCopy;
    public final CountdownView countview;
    public final ImageView imgQr;
    public final TextView textTitle;
    public final TextView tvCodeCopy;
    public final TextView tvCountdown;
    public final TextView tvMessage;
    public final TextView tvPlanName;
    public final TextView tvPlanPrice;

    /**
     * rootView comes first, then the rest follow alphabetically. Eight arguments are TextView, so
     * swapping two of them, such as tvPlanName and tvPlanPrice, still compiles.
     */
    public LayoutPixBinding(LinearLayout rootView, TextView btnCheck, ImageButton btnClose, TextView btnCopy, CountdownView countview, ImageView imgQr, TextView textTitle, TextView tvCodeCopy, TextView tvCountdown, TextView tvMessage, TextView tvPlanName, TextView tvPlanPrice) {
        this.rootView = rootView;
        this.btnCheck = btnCheck;
        this.btnClose = btnClose;
        this.btnCopy = btnCopy;
        this.countview = countview;
        this.imgQr = imgQr;
        this.textTitle = textTitle;
        this.tvCodeCopy = tvCodeCopy;
        this.tvCountdown = tvCountdown;
        this.tvMessage = tvMessage;
        this.tvPlanName = tvPlanName;
        this.tvPlanPrice = tvPlanPrice;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}

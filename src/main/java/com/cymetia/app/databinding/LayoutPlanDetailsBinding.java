package com.cymetia.app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cymetia.app.v2.ui.tools.SmoothCheckBox;

public final class LayoutPlanDetailsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageButton btnClose;
    public final TextView confirmButton;
    public final SmoothCheckBox termCheck;
    public final RecyclerView detailsList;
    public final TextView termsText;
    public final TextView titleText;
    public final TextView planNameText;
    public final TextView planPriceText;

    public LayoutPlanDetailsBinding(LinearLayout rootView, ImageButton btnClose, TextView confirmButton, SmoothCheckBox termCheck, RecyclerView detailsList, TextView termsText, TextView titleText, TextView planNameText, TextView planPriceText) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.confirmButton = confirmButton;
        this.termCheck = termCheck;
        this.detailsList = detailsList;
        this.termsText = termsText;
        this.titleText = titleText;
        this.planNameText = planNameText;
        this.planPriceText = planPriceText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}

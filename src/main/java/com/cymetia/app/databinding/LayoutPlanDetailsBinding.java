package com.cymetia.app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cymetia.app.v2.ui.tools.SmoothCheckBox;

/**
 * Holds the views of the plan details layout, with a terms checkbox, a confirm control and a list
 * of details.
 */
public final class LayoutPlanDetailsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageButton btnClose;
    public final TextView btnConfirm;
    public final SmoothCheckBox checkTerm;
    public final RecyclerView rvDetails;
    public final TextView textTerms;
    public final TextView textTitle;
    public final TextView tvPlanName;
    public final TextView tvPlanPrice;

    /**
     * rootView comes first, then the rest follow alphabetically. btnConfirm, textTerms, textTitle,
     * tvPlanName and tvPlanPrice are all TextView, so a swap compiles and puts text in the wrong
     * view.
     */
    public LayoutPlanDetailsBinding(LinearLayout rootView, ImageButton btnClose, TextView btnConfirm, SmoothCheckBox checkTerm, RecyclerView rvDetails, TextView textTerms, TextView textTitle, TextView tvPlanName, TextView tvPlanPrice) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
        this.checkTerm = checkTerm;
        this.rvDetails = rvDetails;
        this.textTerms = textTerms;
        this.textTitle = textTitle;
        this.tvPlanName = tvPlanName;
        this.tvPlanPrice = tvPlanPrice;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}

package com.cymetia.app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one user plan row. The field named view is an ImageButton.
 */
public final class RowUserPlanItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvMessage;
    public final TextView tvName;
    public final TextView tvPrice;
    public final TextView txtActivationDate;
    public final TextView txtExpirationDate;
    public final ImageButton view;

    /**
     * The TextView arguments follow alphabetical name order, with the ImageButton last.
     */
    public RowUserPlanItemBinding(LinearLayout rootView, TextView tvMessage, TextView tvName, TextView tvPrice, TextView txtActivationDate, TextView txtExpirationDate, ImageButton view) {
        this.rootView = rootView;
        this.tvMessage = tvMessage;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.txtActivationDate = txtActivationDate;
        this.txtExpirationDate = txtExpirationDate;
        this.view = view;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}

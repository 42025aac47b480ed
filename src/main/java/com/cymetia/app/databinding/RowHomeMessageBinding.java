package com.cymetia.app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class RowHomeMessageBinding implements ViewBinding {
    public final ImageButton actionButton;
    public final TextView detailText;
    public final LinearLayout rootView;
    public final TextView titleText;

    public RowHomeMessageBinding(LinearLayout rootView, ImageButton actionButton, TextView titleText, TextView detailText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.detailText = detailText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}

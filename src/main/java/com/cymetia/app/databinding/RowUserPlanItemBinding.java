package com.cymetia.app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class RowUserPlanItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView messageText;
    public final TextView nameText;
    public final TextView priceText;
    public final TextView activationDateText;
    public final TextView expirationDateText;
    public final ImageButton starButton;

    public RowUserPlanItemBinding(LinearLayout rootView, TextView messageText, TextView nameText, TextView priceText, TextView activationDateText, TextView expirationDateText, ImageButton starButton) {
        this.rootView = rootView;
        this.messageText = messageText;
        this.nameText = nameText;
        this.priceText = priceText;
        this.activationDateText = activationDateText;
        this.expirationDateText = expirationDateText;
        this.starButton = starButton;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}

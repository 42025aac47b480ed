package com.cymetia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class RowOptionBinding implements ViewBinding {
    public final ImageView iconImage;
    public final LinearLayout rootView;
    public final TextView titleText;

    public RowOptionBinding(LinearLayout rootView, ImageView iconImage, TextView titleText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}

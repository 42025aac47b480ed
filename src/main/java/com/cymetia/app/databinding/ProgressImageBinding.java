package com.cymetia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ProgressImageBinding implements ViewBinding {
    public final RoundedImageView avatarImage;
    public final ImageView coverImage;
    public final TextView detailText;
    public final ProgressBar progressBar;
    public final LinearLayout rootView;
    public final TextView titleText;

    public ProgressImageBinding(LinearLayout rootView, ImageView coverImage, RoundedImageView avatarImage, ProgressBar progressBar, TextView titleText, TextView detailText) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.detailText = detailText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}

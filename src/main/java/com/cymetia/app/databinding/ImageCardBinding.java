package com.cymetia.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ImageCardBinding implements ViewBinding {
    public final RoundedImageView avatarImage;
    public final FrameLayout coverFrame;
    public final ImageView coverImage;
    public final TextView countText;
    public final TextView detailText;
    public final LinearLayout rootView;
    public final TextView subtitleText;
    public final TextView titleText;

    public ImageCardBinding(LinearLayout rootView, ImageView coverImage, FrameLayout coverFrame, RoundedImageView avatarImage, TextView titleText, TextView subtitleText, TextView detailText, TextView countText) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.coverFrame = coverFrame;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.countText = countText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}

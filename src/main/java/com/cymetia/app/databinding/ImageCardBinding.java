package com.cymetia.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ImageCardBinding implements ViewBinding {
    public final RoundedImageView imgBackdrop;
    public final FrameLayout cardRating;
    public final ImageView btnRemove;
    public final TextView textSerieName;
    public final TextView textRating;
    public final LinearLayout rootView;
    public final TextView textName;
    public final TextView textLang;

    public ImageCardBinding(LinearLayout rootView, ImageView coverImage, FrameLayout coverFrame, RoundedImageView avatarImage, TextView titleText, TextView subtitleText, TextView detailText, TextView countText) {
        this.rootView = rootView;
        this.btnRemove = coverImage;
        this.cardRating = coverFrame;
        this.imgBackdrop = avatarImage;
        this.textLang = titleText;
        this.textName = subtitleText;
        this.textRating = detailText;
        this.textSerieName = countText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}

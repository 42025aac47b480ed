package com.cymetia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class RatingItemBinding implements ViewBinding {
    public final RoundedImageView avatarImage;
    public final TextView countText;
    public final TextView detailText;
    public final ImageView coverImage;
    public final com.google.firebase.platforminfo.c iconFrame;
    public final MaterialRatingBar ratingBar;
    public final LinearLayout rootView;
    public final TextView subtitleText;
    public final TextView titleText;

    public RatingItemBinding(LinearLayout rootView, ImageView coverImage, com.google.firebase.platforminfo.c iconFrame, RoundedImageView avatarImage, MaterialRatingBar ratingBar, TextView titleText, TextView subtitleText, TextView detailText, TextView countText) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.iconFrame = iconFrame;
        this.avatarImage = avatarImage;
        this.ratingBar = ratingBar;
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

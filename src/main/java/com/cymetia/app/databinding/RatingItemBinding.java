package com.cymetia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class RatingItemBinding implements ViewBinding {
    public final RoundedImageView imgAvatar;
    public final TextView textUser;
    public final TextView textStatus;
    public final ImageView btnRemove;
    public final com.google.firebase.platforminfo.c cardVip;
    public final MaterialRatingBar ratingBar;
    public final LinearLayout rootView;
    public final TextView textMessage;
    public final TextView textDate;

    public RatingItemBinding(LinearLayout rootView, ImageView coverImage, com.google.firebase.platforminfo.c iconFrame, RoundedImageView avatarImage, MaterialRatingBar ratingBar, TextView titleText, TextView subtitleText, TextView detailText, TextView countText) {
        this.rootView = rootView;
        this.btnRemove = coverImage;
        this.cardVip = iconFrame;
        this.imgAvatar = avatarImage;
        this.ratingBar = ratingBar;
        this.textDate = titleText;
        this.textMessage = subtitleText;
        this.textStatus = detailText;
        this.textUser = countText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}

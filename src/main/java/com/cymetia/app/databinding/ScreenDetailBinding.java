package com.cymetia.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.network.d;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ScreenDetailBinding implements ViewBinding {
    public final View divider;
    public final LinearLayout infoLayout;
    public final FrameLayout progressFrame;
    public final RecyclerView topRecyclerView;
    public final NestedScrollView scrollView;
    public final TextView titleText;
    public final TextView typeText;
    public final FrameLayout rootView;
    public final RoundedImageView coverImage;
    public final FrameLayout coverFrame;
    public final ImageButton shareButton;
    public final ImageView iconImage;
    public final com.cymetia.app.TargetHolder errorState;
    public final RecyclerView bottomRecyclerView;
    public final TextView countText;
    public final TextView dateText;
    public final d animationView;
    public final LinearLayout tagLayout;
    public final TextView detailText;
    public final LinearLayout footerLayout;
    public final ImageButton moreButton;
    public final LinearLayout bottomLayout;
    public final com.google.firebase.platforminfo.c contentState;
    public final LinearLayout actionLayout;
    public final com.cymetia.app.databinding.LayoutNotFoundBinding ratingState;
    public final ImageButton backButton;
    public final TextView nameText;
    public final TextView statusText;
    public final ImageButton addButton;

    public ScreenDetailBinding(FrameLayout rootView, ImageButton addButton, ImageButton shareButton, ImageButton backButton, ImageButton moreButton, d animationView, FrameLayout progressFrame, com.google.firebase.platforminfo.c contentState, TextView titleText, FrameLayout coverFrame, RoundedImageView coverImage, ImageView iconImage, View divider, LinearLayout infoLayout, RecyclerView topRecyclerView, RecyclerView bottomRecyclerView, TextView nameText, TextView detailText, TextView dateText, TextView countText, TextView typeText, TextView statusText, LinearLayout tagLayout, com.cymetia.app.TargetHolder errorState, LinearLayout actionLayout, com.cymetia.app.databinding.LayoutNotFoundBinding ratingState, LinearLayout footerLayout, NestedScrollView scrollView, LinearLayout bottomLayout) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.shareButton = shareButton;
        this.backButton = backButton;
        this.moreButton = moreButton;
        this.animationView = animationView;
        this.progressFrame = progressFrame;
        this.contentState = contentState;
        this.titleText = titleText;
        this.coverFrame = coverFrame;
        this.coverImage = coverImage;
        this.iconImage = iconImage;
        this.divider = divider;
        this.infoLayout = infoLayout;
        this.topRecyclerView = topRecyclerView;
        this.bottomRecyclerView = bottomRecyclerView;
        this.nameText = nameText;
        this.detailText = detailText;
        this.dateText = dateText;
        this.countText = countText;
        this.typeText = typeText;
        this.statusText = statusText;
        this.tagLayout = tagLayout;
        this.errorState = errorState;
        this.actionLayout = actionLayout;
        this.ratingState = ratingState;
        this.footerLayout = footerLayout;
        this.scrollView = scrollView;
        this.bottomLayout = bottomLayout;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}

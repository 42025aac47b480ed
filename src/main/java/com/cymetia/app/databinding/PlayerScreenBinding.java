package com.cymetia.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PlayerScreenBinding implements ViewBinding {
    public final TextView firstText;
    public final com.cymetia.app.TargetHolder ratingState;
    public final ImageButton shareButton;
    public final TextView timeText;
    public final TextView durationText;
    public final ConstraintLayout controlsLayout;
    public final TextView secondText;
    public final LinearLayout footerLayout;
    public final TextView thirdText;
    public final LinearLayout bodyLayout;
    public final ImageButton closeButton;
    public final RelativeLayout subtitleLayout;
    public final RoundedImageView coverImage;
    public final FrameLayout overlayFrame;
    public final LayoutNotFoundBinding avatarState;
    public final ImageButton previousButton;
    public final CoordinatorLayout rootView;
    public final MaterialToolbar toolbar;
    public final RelativeLayout headerLayout;
    public final ImageButton favoriteButton;
    public final ImageButton nextButton;
    public final VideosSectionBinding recommendationLayout;
    public final FlexboxLayout tagLayout;
    public final ImageButton backButton;
    public final com.cymetia.app.databinding.LayoutViewRatingBinding ttmlView;
    public final TextView titleText;
    public final ImageButton fullscreenButton;
    public final ImageView posterImage;
    public final RelativeLayout infoLayout;
    public final ImageButton downloadButton;

    public PlayerScreenBinding(CoordinatorLayout rootView, ImageButton backButton, ImageButton shareButton, ImageButton favoriteButton, ImageButton downloadButton, ImageButton nextButton, ImageButton previousButton, TextView titleText, ImageButton closeButton, TextView timeText, ImageButton fullscreenButton, ConstraintLayout controlsLayout, FrameLayout overlayFrame, FlexboxLayout tagLayout, RoundedImageView coverImage, ImageView posterImage, RelativeLayout headerLayout, VideosSectionBinding includedHeader, TextView firstText, TextView secondText, TextView thirdText, MaterialToolbar toolbar, RelativeLayout infoLayout, TextView durationText, RelativeLayout subtitleLayout, com.cymetia.app.TargetHolder ratingState, LinearLayout bodyLayout, LayoutNotFoundBinding avatarState, com.cymetia.app.databinding.LayoutViewRatingBinding ttmlView, LinearLayout footerLayout) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.favoriteButton = favoriteButton;
        this.downloadButton = downloadButton;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.timeText = timeText;
        this.fullscreenButton = fullscreenButton;
        this.controlsLayout = controlsLayout;
        this.overlayFrame = overlayFrame;
        this.tagLayout = tagLayout;
        this.coverImage = coverImage;
        this.posterImage = posterImage;
        this.headerLayout = headerLayout;
        this.recommendationLayout = includedHeader;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.toolbar = toolbar;
        this.infoLayout = infoLayout;
        this.durationText = durationText;
        this.subtitleLayout = subtitleLayout;
        this.ratingState = ratingState;
        this.bodyLayout = bodyLayout;
        this.avatarState = avatarState;
        this.ttmlView = ttmlView;
        this.footerLayout = footerLayout;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}

/*
 * Holds final references to a row with a LinearLayout root, a plain ImageView, a RoundedImageView
 * avatar, a ProgressBar and title and subtitle TextViews. The constructor stores each argument as
 * given, and getRoot() returns the LinearLayout.
 */
package com.cymetia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class LinearImageProgressBinding implements ViewBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout rootView;

    /**
     * Kept separate from imageView; the two are distinct fields even though a RoundedImageView is
     * also an ImageView.
     */
    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * titleText and subtitleText are adjacent TextViews, so swapping them compiles but shows each
     * text in the other's place.
     */
    public LinearImageProgressBinding(@NonNull LinearLayout rootView,
                                      @NonNull ImageView imageView,
                                      @NonNull RoundedImageView avatarImage,
                                      @NonNull ProgressBar progressBar,
                                      @NonNull TextView titleText,
                                      @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.avatarImage = avatarImage;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}

package com.cymetia.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class RowEpisodes2Binding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageButton castButton;
    public final ImageButton checkedButton;
    public final ImageButton downloadButton;
    public final ImageButton expandButton;
    public final FrameLayout ratingCard;
    public final RoundedImageView posterImage;
    public final LinearLayout expandLayout;
    public final ProgressBar progressBar;
    public final TextView dateText;
    public final TextView ratingText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView translateText;

    public RowEpisodes2Binding(LinearLayout rootView, ImageButton castButton, ImageButton checkedButton, ImageButton downloadButton, ImageButton expandButton, FrameLayout ratingCard, RoundedImageView posterImage, LinearLayout expandLayout, ProgressBar progressBar, TextView dateText, TextView ratingText, TextView subtitleText, TextView titleText, TextView translateText) {
        this.rootView = rootView;
        this.castButton = castButton;
        this.checkedButton = checkedButton;
        this.downloadButton = downloadButton;
        this.expandButton = expandButton;
        this.ratingCard = ratingCard;
        this.posterImage = posterImage;
        this.expandLayout = expandLayout;
        this.progressBar = progressBar;
        this.dateText = dateText;
        this.ratingText = ratingText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.translateText = translateText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}

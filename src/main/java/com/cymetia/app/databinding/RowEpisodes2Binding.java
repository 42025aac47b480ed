package com.cymetia.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the views of one episode row: four image buttons, a rating card, a poster, a progress bar,
 * the expandable section llExpand and five text fields.
 */
public final class RowEpisodes2Binding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageButton buttonCast;
    public final ImageButton buttonChecked;
    public final ImageButton buttonDownload;
    public final ImageButton buttonExpand;
    public final FrameLayout cardRating;
    public final RoundedImageView imgPoster;
    public final LinearLayout llExpand;
    public final ProgressBar progress;
    public final TextView textDate;
    public final TextView textRating;
    public final TextView textSubtitle;
    public final TextView textTitle;
    public final TextView textTranslate;

    /**
     * rootView comes first, then the rest follow alphabetically. rootView and llExpand are both
     * LinearLayout, the four ImageButtons share a type, and so do the five TextViews. Any swap
     * within a group compiles and binds the wrong view.
     */
    public RowEpisodes2Binding(LinearLayout rootView, ImageButton buttonCast, ImageButton buttonChecked, ImageButton buttonDownload, ImageButton buttonExpand, FrameLayout cardRating, RoundedImageView imgPoster, LinearLayout llExpand, ProgressBar progress, TextView textDate, TextView textRating, TextView textSubtitle, TextView textTitle, TextView textTranslate) {
        this.rootView = rootView;
        this.buttonCast = buttonCast;
        this.buttonChecked = buttonChecked;
        this.buttonDownload = buttonDownload;
        this.buttonExpand = buttonExpand;
        this.cardRating = cardRating;
        this.imgPoster = imgPoster;
        this.llExpand = llExpand;
        this.progress = progress;
        this.textDate = textDate;
        this.textRating = textRating;
        this.textSubtitle = textSubtitle;
        this.textTitle = textTitle;
        this.textTranslate = textTranslate;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}

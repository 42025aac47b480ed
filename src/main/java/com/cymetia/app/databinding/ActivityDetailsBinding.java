/*
 * Groups the views of a details screen, such as poster, backdrop, title, synopsis, rating, genre
 * chips, seasons and action buttons, into one object with a public final field per view. Every
 * reference comes in through the single constructor and is never reassigned. getRoot returns the
 * CoordinatorLayout given as rootView. Nothing in this class inflates or looks up views, so
 * whichever code builds the instance decides which view lands in each field.
 */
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

public final class ActivityDetailsBinding implements ViewBinding {
    public final TextView textRating;
    /**
     * viewLoading, viewNotFound, related and viewRating are typed with app classes
     * (com.cymetia.app.TargetHolder, LayoutNotFoundBinding, LayoutVideosSectionBinding,
     * LayoutViewRatingBinding) rather than android.widget classes, so working with them goes
     * through those types' own members.
     */
    public final com.cymetia.app.TargetHolder viewLoading;
    public final ImageButton btnDownload;
    public final TextView btnTrailer;
    public final TextView tvReadMore;
    public final ConstraintLayout cardDetails;
    public final TextView textSinopse;
    public final LinearLayout viewSeasons;
    public final TextView textTitle;
    public final LinearLayout viewMovieActions;
    public final ImageButton btnShare;
    public final RelativeLayout viewDownload;
    public final RoundedImageView imagePoster;
    public final FrameLayout cardRating;
    public final LayoutNotFoundBinding viewNotFound;
    public final ImageButton btnRatings;
    public final CoordinatorLayout rootView;
    public final MaterialToolbar toolbar;
    public final RelativeLayout movieRatings;
    public final ImageButton btnPlay;
    public final ImageButton btnPostShare;
    public final LayoutVideosSectionBinding related;
    public final FlexboxLayout chipGroup;
    public final ImageButton btnCast;
    public final com.cymetia.app.databinding.LayoutViewRatingBinding viewRating;
    public final TextView btnSeasons;
    public final ImageButton btnViewEpisodes;
    public final ImageView imgBackdrop;
    public final RelativeLayout tvRatings;
    public final ImageButton btnPostRatings;

    /**
     * Takes thirty parameters in alphabetical name order after rootView, which differs from the
     * field order. Many share ImageButton, TextView or RelativeLayout, so a misplaced argument
     * compiles and binds the wrong view. For example, swapping btnPlay and btnPostRatings, both
     * ImageButton, goes unnoticed by the compiler.
     */
    public ActivityDetailsBinding(CoordinatorLayout rootView, ImageButton btnCast, ImageButton btnDownload, ImageButton btnPlay, ImageButton btnPostRatings, ImageButton btnPostShare, ImageButton btnRatings, TextView btnSeasons, ImageButton btnShare, TextView btnTrailer, ImageButton btnViewEpisodes, ConstraintLayout cardDetails, FrameLayout cardRating, FlexboxLayout chipGroup, RoundedImageView imagePoster, ImageView imgBackdrop, RelativeLayout movieRatings, LayoutVideosSectionBinding related, TextView textRating, TextView textSinopse, TextView textTitle, MaterialToolbar toolbar, RelativeLayout tvRatings, TextView tvReadMore, RelativeLayout viewDownload, com.cymetia.app.TargetHolder viewLoading, LinearLayout viewMovieActions, LayoutNotFoundBinding viewNotFound, com.cymetia.app.databinding.LayoutViewRatingBinding viewRating, LinearLayout viewSeasons) {
        this.rootView = rootView;
        this.btnCast = btnCast;
        this.btnDownload = btnDownload;
        this.btnPlay = btnPlay;
        this.btnPostRatings = btnPostRatings;
        this.btnPostShare = btnPostShare;
        this.btnRatings = btnRatings;
        this.btnSeasons = btnSeasons;
        this.btnShare = btnShare;
        this.btnTrailer = btnTrailer;
        this.btnViewEpisodes = btnViewEpisodes;
        this.cardDetails = cardDetails;
        this.cardRating = cardRating;
        this.chipGroup = chipGroup;
        this.imagePoster = imagePoster;
        this.imgBackdrop = imgBackdrop;
        this.movieRatings = movieRatings;
        this.related = related;
        this.textRating = textRating;
        this.textSinopse = textSinopse;
        this.textTitle = textTitle;
        this.toolbar = toolbar;
        this.tvRatings = tvRatings;
        this.tvReadMore = tvReadMore;
        this.viewDownload = viewDownload;
        this.viewLoading = viewLoading;
        this.viewMovieActions = viewMovieActions;
        this.viewNotFound = viewNotFound;
        this.viewRating = viewRating;
        this.viewSeasons = viewSeasons;
    }

    /**
     * Returns the same CoordinatorLayout passed as rootView; this is the object to hand to
     * setContentView or attach to a parent.
     */
    @Override
    public View getRoot() {
        return this.rootView;
    }
}

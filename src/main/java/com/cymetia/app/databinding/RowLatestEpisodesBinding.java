/*
 * Holds an episode row's views (backdrop image, rating card and text, episode name, series name,
 * language label and remove control) as public final fields set once in the constructor; getRoot
 * returns the LinearLayout root.
 */
package com.cymetia.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class RowLatestEpisodesBinding implements ViewBinding {
    public final RoundedImageView imgBackdrop;
    public final FrameLayout cardRating;
    public final ImageView btnRemove;
    public final TextView textSerieName;
    public final TextView textRating;
    public final LinearLayout rootView;
    public final TextView textName;
    public final TextView textLang;

    /**
     * textLang, textName, textRating and textSerieName are all TextView in adjacent positions, so
     * an argument swap among them compiles and binds the wrong text.
     */
    public RowLatestEpisodesBinding(LinearLayout rootView, ImageView btnRemove, FrameLayout cardRating, RoundedImageView imgBackdrop, TextView textLang, TextView textName, TextView textRating, TextView textSerieName) {
        this.rootView = rootView;
        this.btnRemove = btnRemove;
        this.cardRating = cardRating;
        this.imgBackdrop = imgBackdrop;
        this.textLang = textLang;
        this.textName = textName;
        this.textRating = textRating;
        this.textSerieName = textSerieName;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}

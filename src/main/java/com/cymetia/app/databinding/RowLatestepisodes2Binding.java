package com.cymetia.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the views of one RowLatestepisodes2 row. After rootView the constructor takes its views in
 * alphabetical order of name, not field order. Five are TextViews, so a swapped argument still
 * compiles but shows text in the wrong view.
 */
public final class RowLatestepisodes2Binding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageButton buttonAct;
    public final FrameLayout cardRating;
    public final RoundedImageView imgBackdrop;
    public final TextView textLang;
    public final TextView textName;
    public final TextView textOverview;
    public final TextView textPostName;
    public final TextView textRating;

    public RowLatestepisodes2Binding(LinearLayout rootView, ImageButton buttonAct, FrameLayout cardRating, RoundedImageView imgBackdrop, TextView textLang, TextView textName, TextView textOverview, TextView textPostName, TextView textRating) {
        this.rootView = rootView;
        this.buttonAct = buttonAct;
        this.cardRating = cardRating;
        this.imgBackdrop = imgBackdrop;
        this.textLang = textLang;
        this.textName = textName;
        this.textOverview = textOverview;
        this.textPostName = textPostName;
        this.textRating = textRating;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}

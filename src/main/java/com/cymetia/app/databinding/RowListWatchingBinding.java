/*
 * Keeps a list row's views (backdrop image, title, subtitle, ProgressBar and remove control) as
 * public final fields set once in the constructor; getRoot returns the LinearLayout root.
 */
package com.cymetia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class RowListWatchingBinding implements ViewBinding {
    public final RoundedImageView imgBackdrop;
    public final ImageView btnRemove;
    public final TextView textTitle;
    public final ProgressBar progress;
    public final LinearLayout rootView;
    public final TextView textSubtitle;

    /**
     * Parameters follow alphabetical name order, not field order. Only textSubtitle and textTitle
     * share a type and can be swapped unnoticed.
     */
    public RowListWatchingBinding(LinearLayout rootView, ImageView btnRemove, RoundedImageView imgBackdrop, ProgressBar progress, TextView textSubtitle, TextView textTitle) {
        this.rootView = rootView;
        this.btnRemove = btnRemove;
        this.imgBackdrop = imgBackdrop;
        this.progress = progress;
        this.textSubtitle = textSubtitle;
        this.textTitle = textTitle;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}

package com.cymetia.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of one points history row. The root is a MaterialCardView.
 */
public final class RowUserHistoricPointsBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final TextView textDate;
    public final TextView textMessage;
    public final TextView textMinutes;
    public final TextView textPoints;
    public final TextView textPostSubtitle;
    public final TextView textPostTitle;
    public final TextView textType;

    /**
     * The seven TextViews come in alphabetical name order. All share one type, so the compiler
     * cannot catch a swap between them.
     */
    public RowUserHistoricPointsBinding(MaterialCardView rootView, TextView textDate, TextView textMessage, TextView textMinutes, TextView textPoints, TextView textPostSubtitle, TextView textPostTitle, TextView textType) {
        this.rootView = rootView;
        this.textDate = textDate;
        this.textMessage = textMessage;
        this.textMinutes = textMinutes;
        this.textPoints = textPoints;
        this.textPostSubtitle = textPostSubtitle;
        this.textPostTitle = textPostTitle;
        this.textType = textType;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}

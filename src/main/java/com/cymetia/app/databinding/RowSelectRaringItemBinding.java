/*
 * Holds final references to a row with a LinearLayout root, a rating badge TextView, a title
 * TextView and a LinearLayout named viewLine. The constructor stores each argument as given, and
 * getRoot() returns rootView.
 */
package com.cymetia.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RowSelectRaringItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * Both this field and rootView are LinearLayouts, so only the constructor's argument order
     * decides which is which.
     */
    @NonNull
    public final LinearLayout viewLine;

    @NonNull
    public final TextView textRatingBadge;

    @NonNull
    public final TextView tvTitle;

    /**
     * textRatingBadge and tvTitle are adjacent TextViews; swapping them still compiles.
     */
    public RowSelectRaringItemBinding(@NonNull LinearLayout rootView,
                              @NonNull TextView textRatingBadge,
                              @NonNull TextView tvTitle,
                              @NonNull LinearLayout viewLine) {
        this.rootView = rootView;
        this.textRatingBadge = textRatingBadge;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}

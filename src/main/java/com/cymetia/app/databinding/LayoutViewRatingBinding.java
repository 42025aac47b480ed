package com.cymetia.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

// Binding of the included view_rating layout (ratings block of the details screen)
public final class LayoutViewRatingBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final View line;
    public final RecyclerView rvComments;
    public final TextView textMore;
    public final TextView textTitle;

    /**
     * textMore and textTitle are both TextView. Swapping them compiles and puts the title into the
     * "more" view.
     */
    public LayoutViewRatingBinding(RelativeLayout rootView, View line, RecyclerView rvComments, TextView textMore, TextView textTitle) {
        this.rootView = rootView;
        this.line = line;
        this.rvComments = rvComments;
        this.textMore = textMore;
        this.textTitle = textTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

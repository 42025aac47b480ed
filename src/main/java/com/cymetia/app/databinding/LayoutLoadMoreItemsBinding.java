package com.cymetia.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

// Binding of layout_load_more_items
public final class LayoutLoadMoreItemsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView textBack;
    public final TextView textNext;

    /**
     * textBack and textNext are both TextView. Passing them in swapped order compiles and reverses
     * the two controls.
     */
    public LayoutLoadMoreItemsBinding(LinearLayout rootView, TextView textBack, TextView textNext) {
        this.rootView = rootView;
        this.textBack = textBack;
        this.textNext = textNext;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

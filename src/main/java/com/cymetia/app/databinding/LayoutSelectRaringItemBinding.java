/*
 * Has the same shape as LayoutSelectItemBinding, a LinearLayout root and an rvOptions RecyclerView
 * set once in the constructor, but is a separate type, so neither can stand in for the other.
 */
package com.cymetia.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LayoutSelectRaringItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView rvOptions;

    public LayoutSelectRaringItemBinding(LinearLayout rootView, RecyclerView rvOptions) {
        this.rootView = rootView;
        this.rvOptions = rvOptions;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}

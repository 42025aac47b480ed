/*
 * Holds a row with a single TextView, textName, inside a RelativeLayout root. Both are set once in
 * the constructor, and getRoot returns the root.
 */
package com.cymetia.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class RowGenresBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final TextView textName;

    public RowGenresBinding(RelativeLayout rootView, TextView textName) {
        this.rootView = rootView;
        this.textName = textName;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}

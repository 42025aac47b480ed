/*
 * Holds an option row's icon ImageView and title TextView under a LinearLayout root, all set once
 * in the constructor; getRoot returns that root.
 */
package com.cymetia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class RowOptionBinding implements ViewBinding {
    public final ImageView imgIcon;
    public final LinearLayout rootView;
    public final TextView textTitle;

    /**
     * Each argument has a distinct type, so the compiler catches a misordered call.
     */
    public RowOptionBinding(LinearLayout rootView, ImageView imgIcon, TextView textTitle) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.textTitle = textTitle;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
